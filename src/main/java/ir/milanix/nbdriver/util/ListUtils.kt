package ir.milanix.nbdriver.util

import ir.milanix.nbdriver.util.model.PriceFilterModel

/**
 * One past the highest bound, so bounds run from 0 to 40.
 */
private const val MAX_NUMBER_PLUS_ONE = 41
private const val MILLION = 1_000_000
private const val OPEN_END_TITLE = "به بالا"

/**
 * Items of the price and weight filter lists. Titles are ASCII numbers (the weight screens parse
 * them) or "به بالا" for the open-ended last item.
 */
object ListUtils {

    /**
     * Without a price: the lower bounds 0..40 million toman. With a price: the upper bounds above
     * it, ending with the open-ended item. Each item's price is in toman.
     */
    fun generatePriceFilterItems(
        price: Int? = null,
        isFirstList: Boolean = price == null
    ): ArrayList<PriceFilterModel> {
        return generateItems(price?.div(MILLION), isFirstList, "میلیون تومان", MILLION)
    }

    /**
     * Without a weight: the lower bounds 0..40 ton. With a weight: the upper bounds above it,
     * ending with the open-ended item. Each item's price is the weight in ton.
     */
    fun generateTonFilterItems(
        price: Int? = null,
        isFirstList: Boolean = price == null
    ): ArrayList<PriceFilterModel> {
        return generateItems(price, isFirstList, "تن", 1)
    }

    private fun generateItems(
        from: Int?,
        isFirstList: Boolean,
        postfix: String,
        unit: Int
    ): ArrayList<PriceFilterModel> {
        val items = ArrayList<PriceFilterModel>()
        val start = if (from == null) 0 else from + 1
        for (number in start until MAX_NUMBER_PLUS_ONE) {
            items.add(PriceFilterModel(if (isFirstList) "از" else "تا", number.toString(), postfix, number * unit))
        }
        if (!isFirstList) {
            items.add(PriceFilterModel("", OPEN_END_TITLE, "", MAX_NUMBER_PLUS_ONE * unit))
        }
        return items
    }
}
