/*
 * State list load result; its failure case carries no message, unlike the other screen states.
 */
package app.checkout

import com.zoho.payments.zplibrary.posTerminal.domain.model.State_

sealed interface StatesState {
    data object Loading : StatesState
    data class Success(val states: List<State_>) : StatesState
    data object Error : StatesState
}
