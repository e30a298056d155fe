/*
 * Gathers small coroutine, permission, thread and arithmetic helpers behind a lazily created
 * instance that also implements two interfaces. startCoroutine builds a coroutine from a suspend
 * lambda without interception, routes it through its dispatcher and resumes it with Unit. If
 * starting fails, the completion gets the failure and the throwable is then rethrown.
 * getProgressionLast and mod compute the last value that a stepped int range reaches.
 */
package app.events3;

import Uov5DH.ms3P_2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import strings.StringDecoder;

import app.di.a00;
import kotlin.ResultKt;
import app.di.k90;
import app.di.kx;
import app.di.l90;
import app.di.w00;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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

  /**
   * The onException and trailing int arguments are not read here.
   */
  public static void startCoroutine(Function2 createCoroutineUnintercepted, Object receiver, Continuation completion, Function1 onException, int i) {

    try {
      IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(createCoroutineUnintercepted, receiver, completion)).resumeWith(Unit.INSTANCE);
    }catch (Throwable e) { resumeWithException(completion, e);}
  }

  /**
   * Completes the continuation with a failure Result first, then rethrows the same throwable
   * unchecked, so the caller still sees the exception after the continuation has been notified.
   */
  public static final void resumeWithException(Continuation continuation, Throwable exception) {

    continuation.resumeWith(ResultKt.createFailure(exception));
    throw CoroutineUtils.<RuntimeException>sneakyThrow(exception);
  }

  /**
   * Checks each permission in the array and returns true only when all are granted; after a denial
   * the loop keeps going but the result stays false.
   */
  public boolean hasPermission(Context context) {
    String[] permissions = {StringDecoder.decode("")};
    boolean allPermissionsGranted = true;
    for (int i = 0; i < permissions.length; i++) {
      String permission = permissions[i];
      int result = ContextCompat.checkSelfPermission(context, permission);
      boolean isGranted = (result == PackageManager.PERMISSION_GRANTED);
      allPermissionsGranted = allPermissionsGranted && isGranted;
    }
    return allPermissionsGranted;
  }
  /**
   * Finds Looper by reflection and compares the main looper with the current thread's looper by
   * identity; a reflection failure, or a thread with no looper, gives false.
   */
  public static boolean isMainThread() {
    try {
      Class<?> classLooper = Class.forName("android.os.Looper");
      Method getMainLooper = classLooper.getDeclaredMethod("getMainLooper");
      Object mainLooper = getMainLooper.invoke(null);
      if (mainLooper != null && mainLooper == classLooper.getDeclaredMethod("myLooper").invoke(null)) {
        return true;
      }
    } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
    }
    return false;
  }
  public static final boolean isValidMode(int mode) {

    return mode == 1 || mode == 2;
  }

  /**
   * Example with step 3 from 1 to 10: mod(10,3)=1 and mod(1,3)=1, the difference is 0, so 10 is
   * returned, since 1,4,7,10 lands on the end. From 1 to 9: mod(9,3)=0 minus 1 gives mod(-1,3)=2,
   * so 9-2=7. A start already at or past end returns end.
   */
  public static final int getProgressionLast(int start, int end, int step) {
    if (step > 0) {
      return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
    } else if (step < 0) {
      return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    } else {
      throw new IllegalArgumentException("Step is zero.");
    }
  }

  /**
   * Java's % keeps the sign of a, so a negative remainder is shifted up by b; mod(-1, 3) gives 2.
   * This assumes b is positive.
   */
  public static final int mod(int a, int b) {
    int mod = a % b;
    return mod >= 0 ? mod : mod + b;
  }
  /**
   * The undispatched flag is ignored; the outcome is handed straight to the continuation.
   */
  public static final void resumeWithResult(Object outcome, Continuation continuation, boolean undispatched) {

    // outcome is the Result value (success value or ResultKt.createFailure(...))
    continuation.resumeWith(outcome);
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


  /**
   * This and SHARED_INSTANCE are built eagerly and are separate objects; neither is the one that
   * getInstance creates on its first call.
   */
  public static final CoroutineUtils DEFAULT_INSTANCE = new CoroutineUtils();

  public static final w00 MARKER = new w00(0);

  public static final l90 FLAG = new l90(0);

  public static final k90 COUNTER = new k90(1);

  public static final CoroutineUtils SHARED_INSTANCE = new CoroutineUtils();

  /**
   * Shared zero-length array, so callers needing an empty int array need not allocate one.
   */
  public static final int[] EMPTY_INTS = new int[0];

  // rethrows a checked or unchecked throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
