/*
 * Wraps the terminal service calls of the injected API in repository results. Most methods give
 * callMapped one call and a mapper that picks a single field out of the reply, and payload turns a
 * missing field into an error. callMapped runs both through ApiCallHelper and flattens the nested
 * result, so an error from the mapper becomes the method's own error. Two methods differ:
 * getTerminalInfo runs two fetches at once and joins them, and getConsent also edits the cached
 * AppConfig app meta.
 */
package app.posterminal.repository

import com.zoho.payments.zplibrary.posTerminal.domain.model.AddressObject
import com.zoho.payments.zplibrary.posTerminal.domain.model.OrderObject
import com.zoho.payments.zplibrary.posTerminal.domain.model.PaymentSessionObject
import com.zoho.payments.zplibrary.base.appmeta.model.ServiceMeta
import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.posTerminal.domain.model.StateList
import config.AppConfig
import errors.ErrorType
import repository.DataRepository
import network.ApiCallHelper
import result.RepositoryResult
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrder
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalListDetail
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import network.response.PosTerminalRepository
import org.koin.core.annotation.Factory

/**
 * Koin builds a new instance each time this repository is resolved, so the class holds no state
 * besides the API it is given.
 */
@Factory
class PosTerminalRepositoryImpl internal constructor(private val apiService: PosTerminalRepository) : DataRepository {
    /**
     * For example, a meta reply whose devices field is null becomes a CUSTOM error carrying the
     * reply's code and message, not a success holding null.
     */
    override suspend fun getPosTerminalMeta() =
        callMapped({ apiService.fetchTerminalMeta() }, {
            payload(it, it.devices)
        })



    override suspend fun getTerminalDeviceDetail(terminalDeviceId : String) =
        callMapped({ apiService.fetchDeviceDetails(terminalDeviceId) }, {
            payload(it, it.terminal)
        })



    /**
     * The map is passed to fetchOrders unchanged as the query, so callers choose paging and
     * filters.
     */
    override suspend fun getOrdersList(terminalDeviceId: HashMap<String, String>) =
        callMapped(
            { apiService.fetchOrders(terminalDeviceId) },
            { payload(it, it.deviceOrderList) })

    override suspend fun getTerminalOrderDetails(orderId: String) =
        callMapped({ apiService.fetchOrderDetails(orderId) }, {
            payload(it, it.deviceOrderDetails)
        })


    override suspend fun getPaymentCredentials() =
        callMapped({ apiService.fetchPaymentCredentials() },
            { payload(it, it.data) })

    override suspend fun getTerminalInfo(orderId: String): RepositoryResult<Pair<TerminalListDetail?, DeviceOrder?>> {

        // Loads the device list and the order together, then pairs the order with the device it was placed on
        return callMapped({
            // Both fetches start together, and the scope waits for both; if one throws, the other
            // is cancelled and the exception leaves the scope.
            coroutineScope {
                val terminalDeviceListResponse =
                    async { apiService.fetchDevices(hashMapOf("page" to "1", "per_page" to "200")) }
                val terminalOrderDetailResponse =
                    async { apiService.fetchOrders(hashMapOf("page" to "1", "document_id" to orderId)) }

                // This step always succeeds: each fetch's own result, success or error, is carried
                // inside the pair for the mapper to inspect.
                RepositoryResult.RepositorySuccess(Pair(
                    terminalDeviceListResponse.await(),
                    terminalOrderDetailResponse.await()
                ))
            }
        }, {
            val terminalDeviceList = it.first
            val terminalOrder = it.second
            val deviceListMapper =
                (terminalDeviceList as? RepositoryResult.RepositorySuccess)?.data?.terminalListDetails
            // A failed order fetch or an empty list gives null, and only the first order returned
            // for this document id is used.
            val orderDetail =
                (terminalOrder as? RepositoryResult.RepositorySuccess)?.data?.deviceOrderList?.firstOrNull()
            val terminalConnectDetails =
                orderDetail?.pos_device_id?.let { it1 -> deviceListMapper?.find { it.terminalId==it1 } }

            // This is a success even when both parts are null, so callers must check each side of
            // the pair.
            RepositoryResult.RepositorySuccess(Pair(terminalConnectDetails, orderDetail))

        })
    }

    override suspend fun addAddress(addressDetails: AddressObject) =
        callMapped({ apiService.createLocation(addressDetails) }, {
            payload(it, it.terminalLocation)
        })

    override suspend fun getConsent(info: ArrayList<Any>) =
        callMapped({ apiService.checkMerchantServices(info) },{
            // On success the POS feature and service join the cached app meta (each time).
            if (it.code == 0) AppConfig.appMeta?.let { appMeta ->
                appMeta.features = appMeta.features.orEmpty() + "pos_terminal"
                // The POS service is appended to the app's own service list and, below, to the
                // shared meta's list when shared meta exists.
                appMeta.serviceMeta = appMeta.serviceMeta.orEmpty() + ServiceMeta("ZohoPaymentsPOS")
                appMeta.sharedMeta?.let { shared -> shared.serviceMeta = shared.serviceMeta.orEmpty() + ServiceMeta("ZohoPaymentsPOS") }
            }
            // A nonzero code still returns a success with that code and message, so callers must
            // read the code to tell whether consent was granted.
            RepositoryResult.RepositorySuccess(BaseServerResponse(it.code, it.message))
        })

    override suspend fun getStatesList() =
        callMapped({apiService.fetchStates()},{
            // An empty state list fails like a missing one.
            payload(it, it.data?.stateList?.takeIf { states -> states.isNotEmpty() }?.let { states -> StateList(states) })
        })

    override suspend fun getTerminalLocationList() =
        callMapped({apiService.fetchLocations()},{
            payload(it, it.merchantTerminalReport)
        })

    override suspend fun checkTerminalServiceAvailability(serviceId: String) =
        callMapped({apiService.checkAvailability(serviceId)},{
            payload(it, it.terminalAvailableData)
        })

    override suspend fun updateTerminalName(terminalSerialId: String, updatedTerminalName: String) =
        callMapped({ apiService.renameDevice(terminalSerialId, updatedTerminalName) },{
            payload(it, it.terminal)
        })

    override suspend fun createOrder(orderDetail: OrderObject) =
       callMapped({apiService.createOrder(orderDetail)},{
           payload(it, it.deviceOrderDetails)
        })
    
    override suspend fun getDevicePaymentSessionDetails(devicePaymentSessionInfo: PaymentSessionObject) =
        callMapped({apiService.createPaymentSession(devicePaymentSessionInfo)},{
            payload(it, it.data)
        })

    override suspend fun getPosYourDeviceList(info: HashMap<String, String>) =
        callMapped({apiService.fetchDevices(info)},{
            payload(it, it.terminalListDetails)
        })

    /**
     * ApiCallHelper.call with a mapper that can itself fail: a reply without its payload.
     */
    private suspend fun <T, R> callMapped(
        operation: suspend () -> RepositoryResult<T>,
        mapper: suspend (T) -> RepositoryResult<R>,
    ): RepositoryResult<R> = when (val result = ApiCallHelper.call(operation, mapper)) {
        is RepositoryResult.RepositorySuccess -> result.data
        is RepositoryResult.RepositoryError -> RepositoryResult.RepositoryError(result.error)
    }

    /**
     * The payload of a reply, or CUSTOM with the reply's code and message kept when it is missing.
     */
    private fun <T> payload(response: BaseServerResponse, data: T?): RepositoryResult<T> {
        if (data != null) return RepositoryResult.RepositorySuccess(data)
        // The code and message are stored in ErrorType before CUSTOM is returned, so whoever
        // handles the error reads this reply's details.
        ErrorType.setCustomError(response.code.toString(), response.message)
        return RepositoryResult.RepositoryError(ErrorType.CUSTOM)
    }
}
