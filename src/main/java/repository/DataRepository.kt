/*
 * Declares the POS terminal calls the app makes, each a suspend function whose RepositoryResult
 * holds either the data or an ErrorType. Ids are plain strings and query values come as string
 * maps; writes take the domain objects to send.
 */
package repository

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.posTerminal.domain.model.AddressObject
import com.zoho.payments.zplibrary.posTerminal.domain.model.CreateDeviceOrderDetails
import com.zoho.payments.zplibrary.posTerminal.domain.model.Device
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrder
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderDetails
import com.zoho.payments.zplibrary.posTerminal.domain.model.DevicePaymentSessionDetails
import com.zoho.payments.zplibrary.posTerminal.domain.model.OrderObject
import com.zoho.payments.zplibrary.posTerminal.domain.model.PaymentCredentialsData
import com.zoho.payments.zplibrary.posTerminal.domain.model.PaymentSessionObject
import com.zoho.payments.zplibrary.posTerminal.domain.model.StateList
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalAvailableData
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalDetail
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalListDetail
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalLocation
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalReport
import result.RepositoryResult

/**
 * The POS terminal data the app reads and changes: shop catalogue, devices, orders, delivery
 * locations and payment of an order (PosTerminalRepositoryImpl).
 */
interface DataRepository {
    suspend fun getPosTerminalMeta(): RepositoryResult<List<Device>>
    suspend fun getTerminalDeviceDetail(terminalDeviceId: String): RepositoryResult<TerminalDetail>
    suspend fun getOrdersList(terminalDeviceId: HashMap<String, String>): RepositoryResult<List<DeviceOrder>>
    suspend fun getTerminalOrderDetails(orderId: String): RepositoryResult<DeviceOrderDetails>
    suspend fun getPaymentCredentials(): RepositoryResult<PaymentCredentialsData>
    /**
     * Both sides of the Pair are nullable, so a result may carry the terminal, the order, both or
     * neither.
     */
    suspend fun getTerminalInfo(orderId: String): RepositoryResult<Pair<TerminalListDetail?, DeviceOrder?>>
    suspend fun addAddress(addressDetails: AddressObject): RepositoryResult<TerminalLocation>
    /**
     * The consent data is an ArrayList<Any>, so its element types are not checked at compile time.
     */
    suspend fun getConsent(info: ArrayList<Any>): RepositoryResult<BaseServerResponse>
    suspend fun getStatesList(): RepositoryResult<StateList>
    suspend fun getTerminalLocationList(): RepositoryResult<List<TerminalReport>>
    suspend fun checkTerminalServiceAvailability(serviceId: String): RepositoryResult<TerminalAvailableData>
    /**
     * Renaming gives back the terminal's TerminalDetail, so the caller can show the updated record
     * without a second fetch.
     */
    suspend fun updateTerminalName(terminalSerialId: String, updatedTerminalName: String): RepositoryResult<TerminalDetail>
    /**
     * Placing an order gives CreateDeviceOrderDetails; a payment session for it comes from
     * getDevicePaymentSessionDetails with a PaymentSessionObject.
     */
    suspend fun createOrder(orderDetail: OrderObject): RepositoryResult<CreateDeviceOrderDetails>
    suspend fun getDevicePaymentSessionDetails(devicePaymentSessionInfo: PaymentSessionObject): RepositoryResult<DevicePaymentSessionDetails>
    /**
     * Like getOrdersList, takes a string map and gives a list.
     */
    suspend fun getPosYourDeviceList(info: HashMap<String, String>): RepositoryResult<List<TerminalListDetail>>
}
