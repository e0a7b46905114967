package ir.milanix.nbdriver.ui.messages

private const val FILTER_LIST_SIZE = 2
