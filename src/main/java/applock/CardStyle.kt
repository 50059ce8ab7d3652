package applock

/** How the lock settings card is drawn: flat with separator lines, or as a rounded card. */
enum class CardStyle { LineSeparated, RoundedCard }
