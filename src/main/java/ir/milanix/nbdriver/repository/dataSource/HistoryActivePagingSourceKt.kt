/*
 * First page number for the active-history source; its load gets no previous key.
 */
@file:JvmName("HistoryActivePagingSourceKt")

package ir.milanix.nbdriver.repository.dataSource

internal const val HISTORIES_STARTING_PAGE_INDEX = 1
