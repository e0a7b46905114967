/*
 * Stores GPS rows in Room through TrackingRepository and sends them to the test backend. A send
 * carries the first and last row Id of its batch. Afterwards a row stored after the batch was read
 * remains. A send the backend refuses deletes nothing, and it leaves the service's in-progress
 * flag false.
 */
package ir.milanix.nbdriver.repository

import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.di.RoomModule
import ir.milanix.nbdriver.models.tracking.CarGPSEntity
import ir.milanix.nbdriver.models.tracking.SendCarGPS
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.services.ForegroundOnlyLocationService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** GPS rows in Room through TrackingRepository's DAO calls, and what a send clears. */
class TrackingRepositoryTest : AppTest() {

    /**
     * Rows differ only in time and latitude; longitude, altitude and speed are fixed.
     */
    private fun row(time: String, latitude: Double) = CarGPSEntity("2025-06-20T$time", latitude, 51.4, "1200.0", "12.5")

    private fun CarGPSEntity.toSend() = SendCarGPS(logDate, latitude, longitude, altitude, speed, null)

    @Test
    fun rowsAreReadBackInOrderAndASendClearsOnlyWhatItSent() = runBlocking {
        logIn()
        val repository = TrackingRepository(api, RoomModule.provideBlogDb(app).myDao, api)
        repository.insertGps(row("08:00:00", 35.70))
        repository.insertGps(row("08:00:10", 35.71))
        val stored = repository.getAllGps()
        assertEquals(listOf("2025-06-20T08:00:00", "2025-06-20T08:00:10"), stored.map { it.logDate })
        assertEquals(listOf(35.70, 35.71), stored.map { it.latitude })
        assertEquals(listOf("1200.0", "1200.0"), stored.map { it.altitude })

        // A point stored while the send runs stays for the next one.
        repository.insertGps(row("08:00:20", 35.72))
        // stored holds only the first two rows, so the Id range sent excludes the row inserted
        // just before.
        val sent = repository.sendCarGPS(stored.map { it.toSend() }.toTypedArray(), stored.first().Id, stored.last().Id)
        assertEquals(Status.SUCCESS, sent.status)
        assertEquals(listOf(35.72), repository.getAllGps().map { it.latitude })

        // Points the backend refuses stay stored, and the send is no longer in progress.
        val left = repository.getAllGps()
        // A latitude of 95 is outside -90 to 90, and the test expects the backend to answer it
        // with 422.
        val refused = repository.sendCarGPS(
            arrayOf(left[0].toSend().copy(latitude = 95.0)), left.first().Id, left.last().Id
        )
        assertEquals(Status.ERROR, refused.status)
        assertEquals(422, refused.errorCode)
        assertEquals(listOf(35.72), repository.getAllGps().map { it.latitude })
        // Checked after a failed send, so the error path must also leave the flag cleared.
        assertFalse(ForegroundOnlyLocationService.sendLocationInProgress)
    }
}
