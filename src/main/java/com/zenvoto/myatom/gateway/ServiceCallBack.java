/*
 * Adapts Retrofit's Callback to two optional listener interfaces, sending each completed response
 * to the success or error listener by its status code. All constructors delegate to the
 * three-argument one and leave unset listeners null. An outcome whose listener is null is dropped.
 */
package com.zenvoto.myatom.gateway;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceCallBack<T> implements Callback<T> {

	private OnSuccessListener successListener;
	private OnErrorListener errorListener;
	private boolean isSilentCall;

	public ServiceCallBack() {
		this(null, null,false);
	}

	public ServiceCallBack(OnSuccessListener onSuccessListener,
			OnErrorListener onErrorListener) {
		this(onSuccessListener, onErrorListener,false);
	}

	public ServiceCallBack(OnSuccessListener successListener, boolean isSilentCall) {
		this(successListener, null, isSilentCall);
	}
	public ServiceCallBack(OnSuccessListener onSuccessListener,
			OnErrorListener onErrorListener,boolean isSilentCall) {
		this.successListener = onSuccessListener;
		this.errorListener = onErrorListener;
		this.isSilentCall=isSilentCall;
	}

	@Override
	public void onResponse(Call<T> call, Response<T> response) {

		Log.d("RESPONSE ****",""+response.toString());
		// A 200 that isSuccessful, or any 201, counts as success; any other code, such as 204 or
		// 404, goes to errorListener when one is set.
		if ((response != null && response.isSuccessful()
				&& response.code() == 200) || response.code()==201) {

			if (successListener != null) {
				successListener.onSuccess(response);
			}

		} else {
			if (errorListener != null) {
				errorListener.onError(response);
			}
		}

	}

	@Override
	public void onFailure(Call<T> call, Throwable t)
	{

		// Network failures reach neither listener and are only logged; a null message makes Log.d
		// throw, which is swallowed here.
		try {
			Log.d("Error",t.getMessage());
		} catch (NullPointerException e) {
		}

	}

	public interface OnSuccessListener {
		public void onSuccess(Response response);
	}

	public interface OnErrorListener {
		public void onError(Response response);
	}

}
