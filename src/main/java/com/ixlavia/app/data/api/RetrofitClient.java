package com.ixlavia.app.data.api;

import com.ixlavia.base.BaseRetrofitClient;

/**
 * The client of the app's server: getService() (or .service from Kotlin) gives its ApiService.
 */
public class RetrofitClient extends BaseRetrofitClient {

    public ApiService getService() {
        return getService(ApiService.class);
    }
}
