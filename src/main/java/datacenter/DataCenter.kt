package datacenter

/**
 * The data centre (edition, region) the app serves.
 */
enum class DataCenter {
    IN,
    US,
}
