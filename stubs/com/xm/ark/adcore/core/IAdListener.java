// Stand-in for the ad SDK's (com.xm.ark) ad listener.
package com.xm.ark.adcore.core;

public interface IAdListener {
    void onAdFailed(String msg);
}
