/*
 * Callback that hands one integer position to whichever class implements it.
 */
package com.selleza.majama.interfaces;

public interface DownloadListner {
    void download(int pos);
}
