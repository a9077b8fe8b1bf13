/*
 * Retrofit interface for an owner manual search. It has no callback, so the call blocks the
 * calling thread, then returns the parsed response or throws GmOcServiceException.
 */
package com.gm.gmoc.ownermanual.client;

import com.gm.gmoc.ownermanual.pojo.OwnerManualInfoRequest;
import com.gm.gmoc.ownermanual.pojo.OwnerManualInfoResponse;

import retrofit.http.Body;
import retrofit.http.POST;

import unnamed.GmOcServiceException;

public interface OwnerManualAPIService {

	@POST("/OCRestServicesUnAuth/cms/digitalAssets/search/v1")
	public OwnerManualInfoResponse getOwnerManualInfo(
			@Body OwnerManualInfoRequest request) throws GmOcServiceException;
}
