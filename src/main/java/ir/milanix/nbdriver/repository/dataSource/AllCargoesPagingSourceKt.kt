/*
 * Starting page for the all-cargoes source; load uses it when params.key is null.
 */
@file:JvmName("AllCargoesPagingSourceKt")

package ir.milanix.nbdriver.repository.dataSource

internal const val SPECIAL_CARGOES_STARTING_PAGE_INDEX = 1
