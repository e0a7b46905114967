/*
 * Runs AuthRepository, CargoesRepository and the paging sources against the test backend over the
 * app's own HTTP chain. It checks a refused wrong code and a good login, filtered searches, a
 * cargo moving between lists once accepted, and that a cancelled call ends cancelled.
 */
package ir.milanix.nbdriver.repository

import androidx.paging.PagingSource
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.di.RoomModule
import ir.milanix.nbdriver.models.cargoes.CargoesSendData
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.transport.SearchResults
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.repository.dataSource.AllCargoesPagingSource
import ir.milanix.nbdriver.repository.dataSource.HistoryActivePagingSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The repositories over the app's own network chain, against the backend stand-in. */
class RepositoriesTest : AppTest() {

    /**
     * A getter, so the database is asked from RoomModule on each use rather than held in a field.
     */
    private val dao get() = RoomModule.provideBlogDb(app).myDao

    /**
     * Loads a single refresh page of 30, so only the first 30 ids are seen; the cast fails if the
     * source returns an error.
     */
    private fun ids(source: PagingSource<Int, SearchResults>) = runBlocking {
        (source.load(PagingSource.LoadParams.Refresh(null, 30, false)) as PagingSource.LoadResult.Page).data.map { it.id }
    }

    @Test
    fun signUpThenAWrongCodeIsRefusedAndTheReturnedCodeLogsIn() = runBlocking {
        val auth = AuthRepository(api, dao)
        val code = auth.signUpSendCode("09121111111").data!!.content!!.smsCode!!

        // For a four-digit code, adding 1 modulo 10000 and zero-padding always gives a different
        // code: 0420 becomes 0421 and 9999 becomes 0000.
        val wrong = auth.login(String.format("%04d", (code.toInt() + 1) % 10000))
        assertEquals(Status.ERROR, wrong.status)
        assertEquals(422, wrong.errorCode)
        assertEquals("The code is wrong", wrong.message)

        val content = auth.login(code).data!!.content!!
        assertTrue(content.token.isNotBlank())
        assertEquals("09121111111", content.payload!!.user.mobile)
        assertTrue(content.payload!!.user.isCompleteProfile)
    }

    @Test
    fun aFilteredSearchReturnsOnlyMatchingCargoes() {
        logIn()
        // Compared as a set because the order of results is not checked; adding businessCategory
        // narrows the match to cargo 3.
        assertEquals(setOf(3L, 4L, 10L), ids(AllCargoesPagingSource(api, CargoesSendData(productId = 5))).toSet())
        assertEquals(listOf(3L), ids(AllCargoesPagingSource(api, CargoesSendData(productId = 5, businessCategory = 1))))
    }

    @Test
    fun anAcceptedCargoMovesToTheActiveList() {
        logIn()
        // Checked both before and after the accept, so the change comes from that call; the cargo
        // also leaves the open list.
        assertFalse(1L in ids(HistoryActivePagingSource(api, CargoesSendData())))
        assertEquals(Status.SUCCESS, runBlocking { CargoesRepository(api, dao).accept(1) }.status)
        assertTrue(1L in ids(HistoryActivePagingSource(api, CargoesSendData())))
        assertFalse(1L in ids(AllCargoesPagingSource(api, CargoesSendData())))
    }

    /** A filter request cancelled for another filter's ends cancelled, not as a no-connection error. */
    @Test
    fun aCancelledRequestIsNotTurnedIntoAnError() {
        logIn()
        var result: Any? = null
        runBlocking {
            // UNDISPATCHED runs states() immediately up to its first suspension, so the cancel
            // lands while the request is in flight. Result stays null because the call ends by
            // throwing instead of returning an error value.
            launch(start = CoroutineStart.UNDISPATCHED) { result = CargoesRepository(api, dao).states(FilterBody()) }.cancel()
        }
        assertNull(result)
    }
}
