/*
 * Wraps the tracking network calls and the local GPS table behind suspend methods. sendCarGPS
 * uploads a batch of stored points and deletes the matching local rows only after the upload
 * returns. While it runs, it raises ForegroundOnlyLocationService.sendLocationInProgress.
 * gatherGps copies the server's instructions into that service's haveToSaveLocation and
 * haveToKillService flags. Both network methods turn failures into ResourceTest.error results
 * instead of throwing, and the remaining methods pass straight through to MyDao.
 */
package ir.milanix.nbdriver.repository

import ir.milanix.nbdriver.db.MyDao
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.cargoes.detail.GatherContent
import ir.milanix.nbdriver.models.tracking.CarGPSEntity
import ir.milanix.nbdriver.models.tracking.SendCarGPS
import ir.milanix.nbdriver.remote.ExceptionParser
import ir.milanix.nbdriver.remote.RemoteService
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.services.ForegroundOnlyLocationService
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class TrackingRepository @Inject constructor(
    private val api: RemoteService,
    private val myDao: MyDao,
    private val remoteService: RemoteService
) {

    suspend fun sendCarGPS(
        sendCarGPSList: Array<SendCarGPS>,
        firstIndex: Int?,
        lastIndex: Int?
    ): ResourceTest<DynamicResponseNoContent> {
        return try {
            // Set before the request so the location service can see an upload is running; it is
            // cleared again on both the success path and the error path.
            ForegroundOnlyLocationService.sendLocationInProgress = true
            timber.log.Timber.d("alex sendLocationInProgress response set it to : %s", ForegroundOnlyLocationService.sendLocationInProgress.toString())
            val response = api.sendCarGPS(sendCarGPSList)
            // Runs only after api.sendCarGPS returns without throwing, so a failed upload leaves
            // the points in the local table for a later attempt.
            deleteIndexes(firstIndex,lastIndex)
            ForegroundOnlyLocationService.sendLocationInProgress = false
            timber.log.Timber.d("alex sendLocationInProgress response set it to : %s", ForegroundOnlyLocationService.sendLocationInProgress.toString())
            timber.log.Timber.d("alex response: %s", response.toString())
            ResourceTest.Companion.success(response)
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // as an error result.
            if (t is CancellationException) throw t
            timber.log.Timber.d("alex Throwable: %s", t.toString())
            val code = ExceptionParser.getErrorCode(t)
            // A 404 gets the fixed text "Error 404" instead of the parsed message; any other code
            // uses the message from ExceptionParser.
            val error = if (code != 404){
                ExceptionParser.getErrorMessage(t)
            }else{
                "Error 404"
            }
            ForegroundOnlyLocationService.sendLocationInProgress = false
            timber.log.Timber.d("alex sendLocationInProgress Throwable set it to : %s", ForegroundOnlyLocationService.sendLocationInProgress.toString())
            ResourceTest.Companion.error(error, null,code,null)
        }
    }

    suspend fun gatherGps(): ResourceTest<DynamicResponse<GatherContent>> {
        return try {
            val response = api.gatherGps()
            timber.log.Timber.d("alex gatherGps res: %s", response.toString())
            if (response.content != null) {
                // A kill instruction overrides saving. For example, killService = true with
                // saveLocation = true gives haveToSaveLocation = false and haveToKillService =
                // true. With null content, both flags keep their previous values.
                ForegroundOnlyLocationService.haveToSaveLocation =
                    if (response.content.killService) false else response.content.saveLocation
                ForegroundOnlyLocationService.haveToKillService =
                    response.content.killService
            }
            ResourceTest.Companion.success(response)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            timber.log.Timber.d("alex gatherGps T: %s", t.toString())
            val code = ExceptionParser.getErrorCode(t)
            val error = if (code != 404){
                ExceptionParser.getErrorMessage(t)
            }else{
                "Error 404"
            }
            ResourceTest.Companion.error(error, null,code,null)
        }
    }

    suspend fun insertGps(carGPSEntity: CarGPSEntity) {
        myDao.insertGps(carGPSEntity)
    }

    suspend fun getAllGps(): List<CarGPSEntity> {
        return myDao.getAllGps()
    }

    private suspend fun deleteIndexes(firstIndex: Int?, lastIndex: Int?) {
        myDao.deleteIndexes(firstIndex,lastIndex)
    }

    suspend fun deleteAllGPS() {
        myDao.deleteAllGPS()
    }


}
