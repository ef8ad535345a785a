// Stand-in for the QQ Connect SDK (not served): no QQ here; sign-in and share answer what a test sets, else cancel.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
