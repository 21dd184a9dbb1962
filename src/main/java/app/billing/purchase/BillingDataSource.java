package app.billing.purchase;

import app.report.ChunkHeader;
import app.report.Report;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The store of the app's purchase records (the purchase repository implements it): the in-app
 * purchase that makes the user VIP, the subscriptions, and the reports sent about them.
 */
public interface BillingDataSource {
    /** The stored record of the VIP purchase, or null. */
    ChunkHeader getHeader();

    /** The stored in-app purchases. */
    List<Purchase> getStatus();

    /** The stored subscriptions. */
    List<Purchase> getSource();

    /** Stores an in-app purchase of this product and returns its record. */
    Object recordPurchase(Purchase purchase, String productId, Continuation<? super ChunkHeader> completion);

    /** Stores a subscription of this product. */
    Object savePurchase(Purchase purchase, String productId, Continuation<? super Unit> completion);

    /** Removes the stored subscriptions of these products. */
    Object removeSkus(List<String> productIds, Continuation<? super Unit> completion);

    /** The report to send about this product's purchase, or null. */
    Object getReport(String productId, Continuation<? super Report> completion);

    /** Stores a report, as sent or not. */
    Object saveReport(Report report, boolean sent, Continuation<? super Unit> completion);

    /** Removes the stored in-app purchases. */
    Object resetPurchases(Continuation<? super Unit> completion);
}
