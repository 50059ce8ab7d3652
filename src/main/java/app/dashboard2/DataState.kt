/*
 * The three states of a loaded value; only Success carries data.
 */
package app.dashboard2

sealed interface DataState<out T> {
    data object Loading : DataState<Nothing>
    data class Success<T>(val data: T) : DataState<T>
    data object Error : DataState<Nothing>
}
