/*
 * Loads the all-cargoes list page by page for Android Paging. Before each call it writes the
 * requested page number into the shared CargoesSendData, and it publishes the server's count text
 * through the companion's cargoCounts.
 */
package ir.milanix.nbdriver.repository.dataSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ir.milanix.nbdriver.models.cargoes.CargoesSendData
import ir.milanix.nbdriver.models.transport.SearchResults
import ir.milanix.nbdriver.remote.RemoteService
import java.io.IOException
import retrofit2.HttpException

class AllCargoesPagingSource(
	private val myApi: RemoteService,
	private val cargoesSendData: CargoesSendData
) : PagingSource<Int, SearchResults>() {

	/**
	 * Shared by every instance and overwritten on each load; it becomes "-1" when the response has
	 * no content.
	 */
	companion object { var cargoCounts: String = "-1" }

	/**
	 * On refresh, reloads the page around the last position the list showed.
	 */
	override fun getRefreshKey(state: PagingState<Int, SearchResults>): Int? {
		return state.anchorPosition?.let { anchorPosition ->
			state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
				?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
		}
	}

	override suspend fun load(
		params: LoadParams<Int>
	): LoadResult<Int, SearchResults> {

		val position = params.key ?: SPECIAL_CARGOES_STARTING_PAGE_INDEX

		return try {

			cargoesSendData.page = position
			val response = myApi.allCargoes(cargoesSendData)
			cargoCounts = response.content?.countFa ?: "-1"
			// Null content throws here, and the generic catch below turns that into
			// LoadResult.Error.
			val currentPageItems = response.content!!.results

			// For example, page 1 gives prevKey null, page 3 with results gives 2 and 4, and an
			// empty page stops paging with nextKey null.
			val prevKey = if (position == SPECIAL_CARGOES_STARTING_PAGE_INDEX) null else position - 1
			val nextKey = if (response.content.results.isEmpty()) null else position + 1

			LoadResult.Page(
				data = currentPageItems,
				prevKey = prevKey,
				nextKey = nextKey
			)

		} catch (exception: IOException) {
			LoadResult.Error(exception)
		} catch (exception: HttpException) {
			LoadResult.Error(exception)
		} catch (exception: Exception) {
			LoadResult.Error(exception)
		}

	}

}
