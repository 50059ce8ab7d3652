package app.checkout.ui

import app.checkout.TerminalDetailViewModel
import app.checkout.UpdateTerminalNameCoroutine
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalDetail

class RenameDeviceAction(
    private val viewModel: TerminalDetailViewModel,
    private val terminal: TerminalDetail,
    private val nameState: androidx.compose.runtime.g2_2<Boolean>,
) : gk.l_2<String, sj.h0_2> {

    override fun invoke(newName: String): sj.h0_2 {
        // The id is passed to the update as a string.
        val id = terminal.terminalId.toString()
        val block = UpdateTerminalNameCoroutine(viewModel, id, newName, null)
        val scope = androidx.lifecycle.a1_2.a(viewModel)
        qk.q_2.d(scope, null, null, block, 3)
        val idle = false
        // nameState becomes false as soon as the launch call returns, without waiting for any
        // result of block.
        nameState.value = idle
        return sj.h0_2.a
    }
}
