package app.dashboard2

/** A period of the dashboard's charts; [value] is sent as filter_by. */
enum class DateOption(val value: String) {
    LAST_30_DAYS("last_30_days"),
    THIS_MONTH("this_month"),
    THIS_YEAR("this_year"),
    PREVIOUS_MONTH("previous_month"),
    PREVIOUS_YEAR("previous_year"),
}
