/*
 * Pages cargo lists from the test backend. The first test submits the repository's LiveData of
 * PagingData to an AsyncPagingDataDiffer on the main dispatcher. It then compares the loaded ids,
 * page by page, with a single large request. The second test calls SpecialCargoesPagingSource.load
 * directly to check page keys, the empty last page and the error result once the driver is logged
 * out.
 */
package ir.milanix.nbdriver.repository

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingSource
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.di.RoomModule
import ir.milanix.nbdriver.models.cargoes.CargoesSendData
import ir.milanix.nbdriver.models.transport.SearchResults
import ir.milanix.nbdriver.repository.dataSource.SpecialCargoesPagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Cargo lists paged from the backend stand-in. */
class CargoesPagingTest : AppTest() {

    /**
     * Rows match by id, and their contents compare with data-class equality.
     */
    private object SameCargo : DiffUtil.ItemCallback<SearchResults>() {
        override fun areItemsTheSame(oldItem: SearchResults, newItem: SearchResults) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: SearchResults, newItem: SearchResults) = oldItem == newItem
    }

    /**
     * The differ requires an update callback, but the test reads snapshots instead, so every
     * update is ignored.
     */
    private object NoUpdates : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }

    @Test
    fun allCargoesArriveInPagesUntilAnEmptyPage() {
        logIn()
        // Page size 100 is taken as enough to fetch every cargo in one request, which gives the
        // expected ids in order.
        val all = runBlocking { api.allCargoes(CargoesSendData(pageSize = 100)) }.content!!.results.map { it.id }
        val repository = CargoesRepository(api, RoomModule.provideBlogDb(app).myDao)
        // Main for both dispatchers keeps the diffing on the looper that waitUntil idles.
        val differ = AsyncPagingDataDiffer(SameCargo, NoUpdates, Dispatchers.Main, Dispatchers.Main)
        var states: CombinedLoadStates? = null
        differ.addLoadStateListener { states = it }
        val scope = CoroutineScope(Dispatchers.Main)
        // observeForever needs no lifecycle. Each emitted PagingData is submitted in a new
        // coroutine, where submitData suspends while it collects.
        repository.allCargoes(CargoesSendData(pageSize = 4)).observeForever { scope.launch { differ.submitData(it) } }

        waitUntil { differ.itemCount > 0 }
        assertEquals(all.take(4), differ.snapshot().items.map { it.id })
        // Reading the last row asks for the next page.
        waitUntil {
            // Reading the last index counts as access, which makes the differ request an append.
            // This repeats until the append state reports the end of pagination.
            if (differ.itemCount > 0) differ.getItem(differ.itemCount - 1)
            states?.append?.endOfPaginationReached == true
        }
        assertEquals(all, differ.snapshot().items.map { it.id })
        // Cancelling ends the coroutine still collecting in submitData.
        scope.cancel()
    }

    @Test
    fun theSpecialCargoesSourceKeysItsPagesAndReportsAFailedCall() {
        logIn()
        val send = CargoesSendData(pageSize = 2)
        runBlocking {
            // A Refresh with a null key loads the first page; a load size of 2 matches pageSize.
            val first = SpecialCargoesPagingSource(api, send).load(PagingSource.LoadParams.Refresh(null, 2, false))
                as PagingSource.LoadResult.Page
            assertEquals(listOf(8L, 5L), first.data.map { it.id })
            assertNull(first.prevKey)
            // Keys act as page numbers: the first page has no previous key and next key 2, and
            // page 2 has previous key 1.
            assertEquals(2, first.nextKey)
            val second = SpecialCargoesPagingSource(api, send).load(PagingSource.LoadParams.Append(2, 2, false))
                as PagingSource.LoadResult.Page
            assertEquals(listOf(2L), second.data.map { it.id })
            assertEquals(1, second.prevKey)
            val end = SpecialCargoesPagingSource(api, send).load(PagingSource.LoadParams.Append(3, 2, false))
                as PagingSource.LoadResult.Page
            // Page 3 is past the last item. Empty data with a null next key ends pagination.
            assertTrue(end.data.isEmpty())
            assertNull(end.nextKey)

            // Logged out, the stand-in refuses the call: the source gives an error, not a page.
            prefs.clearData()
            val refused = SpecialCargoesPagingSource(api, send).load(PagingSource.LoadParams.Refresh(null, 2, false))
            // The source returns the refused call as LoadResult.Error rather than throwing it.
            assertTrue(refused is PagingSource.LoadResult.Error)
        }
    }
}
