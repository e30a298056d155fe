package app.events3;

import DEbA.kDRSde_2;
import DEbA.msOT_2;
import DEbA.mwq_2;
import DEbA.nVolW;

import RS.RbU;

import Uov5DH.ms3P_2;

import android.content.Context;
import android.content.pm.PackageManager;

import strings.StringDecoder;

import app.di.a00;
import kotlin.ResultKt;
import app.di.k90;
import app.di.kx;
import app.di.l90;
import app.di.w00;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import s9DZd.FfCRUM_2;
import s9DZd.UIQU_2;
import s9DZd.Uac_2;

public class CoroutineUtils implements a00, UIQU_2 {



  public static volatile CoroutineUtils instance;

  public static CoroutineUtils getInstance() {
    if (instance == null) {
      synchronized (CoroutineUtils.class) {
        if (instance == null) {
          instance = new CoroutineUtils();
        }
      }
    }
    return instance;
  }

  public static void startCoroutine(rvpMt.h_2 createCoroutineUnintercepted, Object receiver, Ao5.Ap_2 completion, rvpMt.Udb6i_2 onException, int i) {

    try {
      StringDecoder.resumeCancellable(kDRSde_2.Ap(kDRSde_2.nl(createCoroutineUnintercepted, receiver, completion)), gKsCc.KMBM_2.nl, null);
    }catch (Throwable e) { resumeWithException(completion, e);}
  }

  public static final void resumeWithException(Ao5.Ap_2 continuation, Throwable exception) {

    continuation.Ap(ResultKt.createFailure(exception));
    throw CoroutineUtils.<RuntimeException>sneakyThrow(exception);
  }

  public boolean hasPermission(Context context) {
    String[] permissions = {StringDecoder.decode("")};
    boolean allPermissionsGranted = true;
    for (int i = 0; i < permissions.length; i++) {
      String permission = permissions[i];
      int result = ue.nl.nl(context, permission);
      boolean isGranted = (result == PackageManager.PERMISSION_GRANTED);
      allPermissionsGranted = allPermissionsGranted && isGranted;
    }
    return allPermissionsGranted;
  }
  public static boolean isMainThread() {
    try {
      Class<?> classLooper = Class.forName("android.os.Looper");
      Method getMainLooper = classLooper.getDeclaredMethod("getMainLooper");
      if (getMainLooper.invoke(null) != null) {
        return true;
      }
    } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
    }
    return false;
  }
  public static final boolean isValidMode(int mode) {

    return mode == 1 || mode == 2;
  }

  public static final int getProgressionLast(int start, int end, int step) {
    if (step > 0) {
      return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
    } else if (step < 0) {
      return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    } else {
      throw new IllegalArgumentException("Step is zero.");
    }
  }

  public static final int mod(int a, int b) {
    int mod = a % b;
    return mod >= 0 ? mod : mod + b;
  }
  public static final void resumeWithResult(mwq_2 outcome, Ao5.Ap_2 continuation, boolean undispatched) {

    Object outcomeResult = outcome.Udb6i();
    Throwable outcomeException = outcome.ugoA7m(outcomeResult);
    Object completionResult = outcomeException != null ? ResultKt.createFailure(outcomeException) : outcome.Sspmh(outcomeResult);
    if (undispatched) {
      RS.Ap_2 dispatched = (RS.Ap_2) continuation;
      Ao5.Ap_2 delegate = dispatched.rJNr;
      Object key = dispatched.tL;
      Ao5.NQ_2 context = delegate.getContext();
      Object previous = RbU.WF8(context, key);
      msOT_2 coroutine;
      if (previous != RbU.nl_4) {
        coroutine = nVolW.Ap(delegate, context, previous);
      } else {
        coroutine = null;
      }
      try {
        dispatched.rJNr.Ap(completionResult);
      } finally {
        if (coroutine == null || coroutine.CsNoAS()) {
          RbU.nl(context, previous);
        }
      }
    } else {
      continuation.Ap(completionResult);
    }
  }

  @Override
  public Object zza_4() {
    // reading the field makes sure FfCRUM_2 is initialized
    Uac_2 state = FfCRUM_2.BD1Hn4;
    return ms3P_2.Ca4v.zza().zzn();
  }
  @Override
  public void zza_3(Object creator) {
    ((kx) creator).zzo();
  }


  public static final CoroutineUtils DEFAULT_INSTANCE = new CoroutineUtils();

  public static final w00 MARKER = new w00(0);

  public static final l90 FLAG = new l90(0);

  public static final k90 COUNTER = new k90(1);

  public static final CoroutineUtils SHARED_INSTANCE = new CoroutineUtils();

  public static final int[] EMPTY_INTS = new int[0];

  // rethrows a checked or unchecked throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
