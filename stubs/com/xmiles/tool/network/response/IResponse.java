// Stands in for com.xmiles.tool.network.response.IResponse of the xmiles network library (not served).
package com.xmiles.tool.network.response;

public interface IResponse<T> {
    void onFailure(String code, String msg);
}
