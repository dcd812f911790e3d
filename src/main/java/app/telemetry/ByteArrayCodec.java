/*
 * Implements several small interfaces in one class whose final kind field picks the branch taken.
 * As a serializer, kind 0 reads and writes SerializedRecord values in a fixed binary layout
 * through the versioned data streams, while every other kind copies raw byte arrays. The c method
 * returns a JCA engine chosen by kind. The a and f methods react to billing setup: on success, a
 * requests product details for subscription and in-app product ids, then asks
 * BillingPurchaseManager to query purchases.
 */
package app.telemetry;

import app.billing.TaskDispatcher;
import app.billing.TypedHolder;

import billing.BillingPurchaseManager;

import android.graphics.Path;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shared implementation of several small interfaces; {@code kind} selects the behavior.
 */
public final class ByteArrayCodec implements
    Serializer,
    n2.e_2,
    Q3.c_2,
    x5.j_2 {

  /** Selects the behavior of the shared methods. */
  public final int kind;

  public ByteArrayCodec(int kind) {
    this.kind = kind;
  }

  /**
   * The flag is ignored; the instance always gets kind 2.
   */
  public ByteArrayCodec(boolean isTracingEnabled) {
    this.kind = 2;
  }

  /**
   * Both arguments are ignored; the instance always gets kind 21.
   */
  public ByteArrayCodec(int numCaches, int initialCapacity) {
    this.kind = 21;
  }

  /** Builds a path holding a single line segment. */
  public static Path linePath(float startX, float startY, float endX, float endY) {
    Path path = new Path();
    path.moveTo(startX, startY);
    path.lineTo(endX, endY);
    return path;
  }

  /** Builds an {@code i0.F_2} running from x = 0 to infinity along the x axis. */
  public static i0.F_2 horizontalGradient(List list) {
    long start = com.google.crypto.tink.shaded.protobuf.e_2.i(0.0F, 0.0F);
    long end = com.google.crypto.tink.shaded.protobuf.e_2.i(Float.POSITIVE_INFINITY, 0.0F);
    return new i0.F_2(list, null, start, end, 0);
  }

  /**
   * Kind 18 yields a KeyAgreement, kind 19 a KeyPairGenerator, and any other kind a MessageDigest.
   * A null provider uses the default provider lookup, and an unknown algorithm throws
   * NoSuchAlgorithmException.
   */
  @Override public Object c(String algorithm, java.security.Provider provider)
      throws java.security.NoSuchAlgorithmException {
    switch (kind) {
      case 18:
        return (provider == null)
            ? javax.crypto.KeyAgreement.getInstance(algorithm)
            : javax.crypto.KeyAgreement.getInstance(algorithm, provider);
      case 19:
        return (provider == null)
            ? java.security.KeyPairGenerator.getInstance(algorithm)
            : java.security.KeyPairGenerator.getInstance(algorithm, provider);
      default:
        return (provider == null)
            ? java.security.MessageDigest.getInstance(algorithm)
            : java.security.MessageDigest.getInstance(algorithm, provider);
    }
  }

  /**
   * The cast is unchecked, so a value of any other type throws ClassCastException.
   */
  public int getSize(Object value) {
    return ((q1.e_2) value).c;
  }

  public boolean isActive(Object value) {
    return ((q1.e_2) value).d;
  }

  @Override public void d() {
  }

  /**
   * Only response code 0 leads to queries; any other result is just logged.
   */
  @Override public void a(Q3.f_2 billingResult) {
    l6.j_2.f(billingResult, "billingResult");
    String str = billingResult.toString();
    String str2 = BillingPurchaseManager.TAG;
    Log.d(str2, "BillingClientStateListener   onBillingSetupFinished: " + str);
    if (billingResult.a == 0) { // BillingResponseCode.OK
      Log.d(str2, "querySubscriptionsProductDetails");
      A4.b_2 productDetailsParams = new A4.b_2(12, false);
      ArrayList list = new ArrayList<>();
      // Each id in the pending-acknowledgement set becomes one product entry typed subs.
      Iterator<String> it = BillingPurchaseManager.pendingAcknowledgements.iterator();
      while (it.hasNext()) {
        String productId = (String) it.next();
        H.u_2 spec = new H.u_2(9);
        spec.k = productId;
        spec.l = "subs";
        Object product = spec.m();
        list.add(product);
      }
      productDetailsParams.q(list);
      Log.d(str2, "querySubscriptionsProductDetailsAsync");
      Q3.b_2 billingClient2 = BillingPurchaseManager.billingClient;
      if (billingClient2 != null) {
        // This check is reached only when a billing client exists, so a null client skips both the
        // check and the query.
        if (productDetailsParams.k == null) {
          throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        // Results arrive through the TaskDispatcher callback; the subscription query passes kind
        // 28 and the in-app query below passes kind 25.
        billingClient2.d(new TypedHolder(productDetailsParams), new TaskDispatcher(28));
      }
      Log.d(str2, "queryInAppProductDetails");
      A4.b_2 productDetailsParams2 = new A4.b_2(12, false);
      ArrayList list2 = new ArrayList<>();
      // In-app ids come from the pending-consumption set and are typed inapp instead of subs.
      Iterator<String> it2 = BillingPurchaseManager.pendingConsumptions.iterator();
      while (it2.hasNext()) {
        String productId2 = (String) it2.next();
        H.u_2 spec2 = new H.u_2(9);
        spec2.k = productId2;
        spec2.l = "inapp";
        Object product2 = spec2.m();
        list2.add(product2);
      }
      productDetailsParams2.q(list2);
      Log.d(str2, "queryInAppProductDetailsAsync");
      Q3.b_2 billingClient3 = BillingPurchaseManager.billingClient;
      if (billingClient3 != null) {
        if (productDetailsParams2.k == null) {
          throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        billingClient3.d(new TypedHolder(productDetailsParams2), new TaskDispatcher(25));
      }
      // Runs once both detail requests have been issued, whether or not a billing client existed.
      BillingPurchaseManager.queryPurchases();
    }
  }

  @Override public void f() {
    // A disconnect is only logged; nothing here reconnects.
    Log.d(BillingPurchaseManager.TAG, "BillingClientStateListener   onBillingServiceDisconnected:");
  }

  @Override public boolean g() {
    return true;
  }

  /**
   * Kind 0 reads the layout that write produces: a boolean compressed flag, an int body length and
   * the body bytes, an int header length and the header bytes, then an int checksum. A length of
   * zero or less leaves that array null, so an empty array that was written reads back as null.
   */
  @Override public Object read(InputStream in) throws IOException {
    switch (kind) {
      case 0:
        VersionedDataInputStream dataInput = new VersionedDataInputStream(in, 0);
        boolean compressed = dataInput.readBoolean();
        int bodyLen = dataInput.readInt();
        byte[] body = null;
        if (bodyLen > 0) {
          body = new byte[bodyLen];
          // readFully throws EOFException if the stream ends before bodyLen bytes arrive.
          dataInput.readFully(body);
        }
        int headerLen = dataInput.readInt();
        byte[] header = null;
        if (headerLen > 0) {
          header = new byte[headerLen];
          dataInput.readFully(header);
        }
        int checksum = dataInput.readInt();
        // The constructor takes the header first and the body second, the reverse of their order
        // in the stream.
        return new SerializedRecord(header, body, compressed, checksum);
      default:
        // Other kinds read the stream to its end in 1024-byte chunks and return every byte read; a
        // stream already at its end yields an empty array.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        while (true) {
          int i = in.read(data);
          // Only a negative return marks the end of the stream; a zero-length read writes nothing
          // and loops again.
          if (i < 0) {
            return byteArrayOutputStream.toByteArray();
          }
          byteArrayOutputStream.write(data, 0, i);
        }
    }
  }

  /**
   * For kind 0, a null record writes zero bytes, not even the flag.
   */
  @Override public void write(OutputStream out, Object content) throws IOException {
    switch (kind) {
      case 0:
        SerializedRecord entry = (SerializedRecord) content;
        if (entry == null) {
          return;
        }
        VersionedDataOutputStream dataOutput = new VersionedDataOutputStream(out, 0);
        dataOutput.writeBoolean(entry.compressed);
        byte[] body = entry.body;
        if (body == null) {
          // A null body is written as length 0 with no bytes, which read turns back into null.
          dataOutput.writeInt(0);
        } else {
          dataOutput.writeInt(body.length);
          dataOutput.write(body);
        }

        byte[] header = entry.header;
        if (header == null) {
          dataOutput.writeInt(0);
        } else {
          dataOutput.writeInt(header.length);
          dataOutput.write(header);
        }
        dataOutput.writeInt(entry.checksum);
        // Flush pushes the bytes to out, because the wrapper's close does nothing and out stays
        // open.
        dataOutput.flush();
        break;
      default:
        // A non-null array is written whole; null writes nothing.
        byte[] source = (byte[]) content;
        if (source != null) {
          out.write(source, 0, source.length);
        }
        break;
    }
  }
}
