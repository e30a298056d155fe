/*
 * Runnable that passes a g and an exception to the dispatcher's nl when kind is 0. Any other kind
 * finishes a web login by giving a LoginClient request and its extras Bundle to the
 * WebLoginHandler. The two failure types it catches become a Du call on the handler and do not
 * escape run; other exceptions still propagate.
 */
package com.applovin.exoplayer2.dispatch;

import errors.ServiceException;
import errors.InvalidUriException;

import android.os.Bundle;

import com.facebook.login.WebLoginHandler;
import com.facebook.login.LoginClient;

public final class LoginResultTask implements Runnable{

  public final int kind;
  public final Object owner;
  public final Object request;
  public final Object extra;
  public LoginResultTask(Object owner, Object request, Object extra, int kind) {
    this.kind=kind;
    this.owner = owner;
    this.request = request;
    this.extra = extra;
  }

  @Override
  public final void run() {
    switch (kind){
      case 0:
          g.EventDispatcher.nl((g.EventDispatcher) owner, (g) request, (Exception) extra)
          ;return;
      default:
        WebLoginHandler loginHandler = (WebLoginHandler) owner;
        LoginClient.Request reqRef = (LoginClient.Request) request;
        Bundle bundle = (Bundle) extra;
        // All three checks run before any handler call, each naming the captured value it guards.
        Checks.NullChecks.checkNotNull(loginHandler, "this$0");
        Checks.NullChecks.checkNotNull(reqRef, "$request");
        Checks.NullChecks.checkNotNull(bundle,  "$extras");

        try {
          // lg3O runs first; if it throws, j4YjG is skipped and the matching catch handles the
          // error.
          loginHandler.lg3O(reqRef, bundle);

          loginHandler.j4YjG(reqRef, bundle);
        } catch (ServiceException ex) {
          errors.RequestError result = ex.error;
          // The numeric error code is passed on as text through String.valueOf.
          loginHandler.Du(
              reqRef,
              result.errorType, result.getErrorMessage(),
              String.valueOf(result.errorCode));
        } catch (InvalidUriException ex) {
          // Only a message exists here, so error type and code are passed as null.
          loginHandler.Du(reqRef, null, ex.getMessage(), null);
        }
    }



  }
}
