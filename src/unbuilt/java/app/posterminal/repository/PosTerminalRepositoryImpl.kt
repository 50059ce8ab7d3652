package app.posterminal.repository

import com.zoho.payments.zplibrary.posTerminal.domain.model.AddressObject
import com.zoho.payments.zplibrary.posTerminal.domain.model.OrderObject
import com.zoho.payments.zplibrary.posTerminal.domain.model.PaymentSessionObject
import domain.DataRepository
import network.ApiCallHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import network.response.PosTerminalRepository
import org.koin.core.annotation.Factory

/**
 * Koin builds a new instance for every injection, so no state carries over between callers.
 */
@Factory
class PosTerminalRepositoryImpl(private val apiService: PosTerminalRepository) : DataRepository {
    override suspend fun getPosTerminalMeta(): Any {
        return ApiCallHelper.call({ apiService.fetchTerminalMeta() }, {
            it.toPosMeta()
        })
    }



    override suspend fun getTerminalDeviceDetail(terminalDeviceId : String): Any {
        return ApiCallHelper.call({ apiService.fetchDeviceDetails(terminalDeviceId) }, {
            // A null response becomes null here instead of reaching the mapper, as in the methods
            // below.
            it?.let { it1 -> TerminalDeviceDetail.ModelMapper().convert(it1) }
        })
    }



    override suspend fun getOrdersList(terminalDeviceId: HashMap<String, Any>): Any {
        return ApiCallHelper.call(
            { apiService.fetchOrders(terminalDeviceId) },
            { it?.let { it1 -> PosOrderListMapper().convert(it1) } })
    }


    override suspend fun getPaymentCredentials(): Any {
        return ApiCallHelper.call({ apiService.fetchPaymentCredentials() },
            { it?.let {it1-> PaymentCredentialsMapper().convert(it1) } })
    }

    override suspend fun getTerminalInfo(orderId: String): Any {

        // Loads the device list and the order together, then pairs the order with the device it was placed on
        return ApiCallHelper.call({
            // coroutineScope returns only after both requests finish; if either throws, the other
            // is cancelled and the exception leaves the block, so no half-filled pair is built.
            coroutineScope {
                // Only the first page of up to 200 devices is fetched, so an order placed on a
                // device outside that page gets no match.
                val terminalDeviceListResponse =
                    async { apiService.fetchDevices(hashMapOf("page" to 1, "per_page" to 200)) }
                val terminalOrderDetailResponse =
                    async { apiService.fetchOrders(hashMapOf("page" to 1, "document_id" to orderId)) }

                // Both requests are already running, so awaiting the device list first does not
                // delay the order request.
                Pair(
                    terminalDeviceListResponse.await(),
                    terminalOrderDetailResponse.await()
                )
            }
        }, {
            val terminalDeviceList = it?.first
            val terminalOrder = it?.second
            val deviceListMapper =
                terminalDeviceList?.let { it1 -> PosYourDeviceListModel().convert(it1) }
            val orderDetail =
                terminalOrder?.let { it1 -> TerminalOrderDetails.TerminalOrderDetailMapper().convert(it1) }
            val terminalConnectDetails =
                orderDetail?.pos_device_id?.let { it1 -> deviceListMapper?.data?.posDeviceDetails?.find { it.terminalId==it1 } }

            // Either side can be null, so callers must handle an order without device details.
            Pair(terminalConnectDetails, orderDetail)

        })
    }

    override suspend fun addAddress(addressDetails: AddressObject): Any {

        return ApiCallHelper.call({ apiService.createLocation(addressDetails) }, {
            it?.let { it1 -> TerminalAddress.TerminalAddressMapper().convert(it1) }
        })
    }

    override suspend fun getConsent(info: ArrayList<Any>): Any {
        return ApiCallHelper.call({ apiService.checkMerchantServices(info) },{
            it?.let { it1 -> ConsentServiceData.MapperConsent().convert(it1) }
        })
    }

    override suspend fun getStatesList(): Any {
        return ApiCallHelper.call({apiService.fetchStates()},{
            it?.let {it1->StatesList().convert(it1)}
        })
    }

    override suspend fun getTerminalLocationList(): Any {
        return ApiCallHelper.call({apiService.fetchLocations()},{
            it?.let { it1->PosTerminalLocationModel().convert(it1) }
        })
    }

    override suspend fun checkTerminalServiceAvailability(serviceId: String): Any {
        return ApiCallHelper.call({apiService.checkAvailability(serviceId)},{
            it?.let { it1->TerminalAvailability.ModelMapper().convert(it1) }
        })
    }

    override suspend fun updateTerminalName(terminalSerialId: String, updatedTerminalName: String): Any {
        return ApiCallHelper.call({ apiService.renameDevice(terminalSerialId, updatedTerminalName) },{
            it?.let { it1->TerminalNameUpdate().convert(it1) }
        })
    }

    override suspend fun createOrder(orderDetail: OrderObject): Any {
       return ApiCallHelper.call({apiService.createOrder(orderDetail)},{
           it?.let { it1-> CreateOrder().convert(it1)}
        })
    }
    
    override suspend fun getDevicePaymentSessionDetails(devicePaymentSessionInfo: PaymentSessionObject): Any {
        return ApiCallHelper.call({apiService.createPaymentSession(devicePaymentSessionInfo)},{
            it?.let { it1->DevicePaymentSession.PaymentSessionMapper().convert(it1) }
        })
    }

    override suspend fun getPosYourDeviceList(info: HashMap<String, Any>): Any {
        return ApiCallHelper.call({apiService.fetchDevices(info)},{
            it?.let { it1-> PosYourDeviceListModel().convert(it1) }
        })
    }


}
