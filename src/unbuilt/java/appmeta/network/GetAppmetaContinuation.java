/*
 * Holds the locals and the last result of getAppmeta between its suspensions. invokeSuspend
 * records the resumed value and flags the resume. It then calls getAppmeta again with itself, so
 * the method continues from its saved state.
 */
package appmeta.network;

/**
 * Suspension state of {@link AppmetaApiService#getAppmeta}.
 */
@yj.DebugMetadata(c = "com.zoho.payments.zplibrary.base.appmeta.network.AppmetaApiService", f = "AppmetaApiService.kt", l = {66,
		78, 97, 122}, m = "getAppmeta")
public final class GetAppmetaContinuation extends yj.ContinuationImpl {
	public ji.b_2 appmetaResult;
	public errors.ErrorType.Kind requestBody;
	public String locale;
	public int pageIndex;
	public int retryCount;
	public int attemptCount;
	public Object rawResult;
	public int stateFlags;
	public final AppmetaApiService service;

	public GetAppmetaContinuation(AppmetaApiService service, yj.ContinuationImpl continuation) {
		super(continuation);
		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.rawResult = result;
		// The highest bit of stateFlags tells the re-entered getAppmeta that it is resuming, not
		// starting a fresh call.
		this.stateFlags |= 0x80000000;
		return service.getAppmeta(this);
	}
}
