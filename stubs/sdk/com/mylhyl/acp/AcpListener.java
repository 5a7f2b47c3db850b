// Stand-in for the unserved Acp permission library (com.mylhyl.acp), written from this app's calls.
package com.mylhyl.acp;

import java.util.List;

/**
 * Answer to a permission request.
 */
public interface AcpListener {
    /** Every asked permission is granted. */
    void onGranted();

    /** Some were refused: the refused ones. */
    void onDenied(List<String> permissions);
}
