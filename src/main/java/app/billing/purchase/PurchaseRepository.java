/*
 * Keeps each kind of record as one JSON string under a fixed key. Reads deserialize the whole
 * value, and writes change the list or map and serialize it back whole. initialize must run before
 * any use, because until then the storage is closed: reads give null, so there are no header and
 * empty lists, and writes are dropped. Every method that changes data is synchronized on this
 * instance, so its read-modify-write steps do not interleave with another's.
 */
package app.billing.purchase;

import android.content.Context;

import app.ads2.AdsHelper;
import app.report.ChunkHeader;
import app.report.Report;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import config.BillingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The app's purchase records, kept in the storage under the billing product key: the record of
 * the VIP in-app purchase, the in-app purchases and subscriptions (as original JSON and
 * signature), and the reports about them with whether each was sent. Every call answers at once.
 */
public final class PurchaseRepository implements BillingDataSource {
    /**
     * Stored data is found by these key names, so renaming one leaves existing records unread.
     */
    private static final String KEY_HEADER = "vip_record";
    private static final String KEY_IN_APP = "in_app_purchases";
    private static final String KEY_SUBS = "subscriptions";
    private static final String KEY_REPORTS = "reports";

    public final InternalBillingRepository storage;
    private final Gson gson = new Gson();
    public BillingConfig config;
    /** How long a stored record counts as fresh, in milliseconds. */
    public long refreshInterval;

    public PurchaseRepository(InternalBillingRepository storage) {
        this.storage = storage;
    }

    public void initialize(BillingConfig config, Context context, long refreshInterval) {
        this.config = config;
        this.refreshInterval = refreshInterval;
        // Prefers the application context and falls back to the given one when that is null.
        // config.productKey names the preferences file, and open ignores later calls once a file
        // is open.
        storage.open(context.getApplicationContext() != null ? context.getApplicationContext() : context, config.productKey);
    }

    /** One stored purchase: its original JSON, signature and product. */
    private static final class StoredPurchase {
        /**
         * These field names are the JSON names Gson writes, so renaming one breaks the reading of
         * records already saved.
         */
        String json;
        String signature;
        String productId;
    }

    /** One stored report and whether it was sent. */
    private static final class StoredReport {
        Report report;
        boolean sent;
    }

    private List<StoredPurchase> readPurchases(String key) {
        String text = storage.read(key);
        if (text == null) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken keeps the element type, so Gson builds StoredPurchase objects
        // and not generic maps. A stored JSON null deserializes to null and is replaced by an
        // empty list.
        List<StoredPurchase> list = gson.fromJson(text, new TypeToken<List<StoredPurchase>>() {}.getType());
        return list != null ? list : new ArrayList<>();
    }

    private static List<Purchase> toPurchases(List<StoredPurchase> stored) {
        ArrayList<Purchase> purchases = new ArrayList<>();
        for (StoredPurchase item : stored) {
            try {
                // Each record is rebuilt from its stored json and signature. A record that throws
                // is left out of the returned list only; the stored list still holds it.
                purchases.add(new Purchase(item.json, item.signature));
            } catch (Exception ignored) {
                // a record that no longer parses is skipped
            }
        }
        return purchases;
    }

    private Map<String, StoredReport> readReports() {
        String text = storage.read(KEY_REPORTS);
        if (text == null) {
            return new HashMap<>();
        }
        Map<String, StoredReport> map = gson.fromJson(text, new TypeToken<HashMap<String, StoredReport>>() {}.getType());
        return map != null ? map : new HashMap<>();
    }

    @Override
    public ChunkHeader getHeader() {
        String text = storage.read(KEY_HEADER);
        return text == null ? null : gson.fromJson(text, ChunkHeader.class);
    }

    @Override
    public List<Purchase> getStatus() {
        return toPurchases(readPurchases(KEY_IN_APP));
    }

    @Override
    public List<Purchase> getSource() {
        return toPurchases(readPurchases(KEY_SUBS));
    }

    @Override
    public synchronized Object recordPurchase(Purchase purchase, String productId, Continuation<? super ChunkHeader> completion) {
        // The in-app list is written first and the header second, so the header describes the
        // latest in-app purchase recorded.
        List<StoredPurchase> list = readPurchases(KEY_IN_APP);
        add(list, purchase, productId);
        storage.write(KEY_IN_APP, gson.toJson(list));
        ChunkHeader header = AdsHelper.fromPurchase(purchase, productId);
        storage.write(KEY_HEADER, gson.toJson(header));
        return header;
    }

    @Override
    public synchronized Object savePurchase(Purchase purchase, String productId, Continuation<? super Unit> completion) {
        List<StoredPurchase> list = readPurchases(KEY_SUBS);
        add(list, purchase, productId);
        storage.write(KEY_SUBS, gson.toJson(list));
        return Unit.INSTANCE;
    }

    private static void add(List<StoredPurchase> list, Purchase purchase, String productId) {
        // Walks backwards so that a removal does not shift entries not yet checked. Any entry
        // whose json equals purchase.a is dropped, so saving the same purchase twice leaves a
        // single entry, moved to the end.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (purchase.a.equals(list.get(i).json)) {
                list.remove(i);
            }
        }
        StoredPurchase item = new StoredPurchase();
        item.json = purchase.a;
        item.signature = purchase.b;
        item.productId = productId;
        list.add(item);
    }

    @Override
    public synchronized Object removeSkus(List<String> productIds, Continuation<? super Unit> completion) {
        List<StoredPurchase> list = readPurchases(KEY_SUBS);
        for (int i = list.size() - 1; i >= 0; i--) {
            StoredPurchase item = list.get(i);
            // Parses this one record to read its product list. If parsing fails, only the stored
            // productId decides whether it matches.
            List<Purchase> parsed = toPurchases(java.util.Collections.singletonList(item));
            // For example, productIds ["x"] removes an entry stored with productId "y" when its
            // parsed purchase's b() lists "x".
            boolean matches = productIds.contains(item.productId);
            if (!matches && !parsed.isEmpty()) {
                for (String product : parsed.get(0).b()) {
                    if (productIds.contains(product)) {
                        matches = true;
                        break;
                    }
                }
            }
            if (matches) {
                list.remove(i);
            }
        }
        // The list is written back even when nothing matched.
        storage.write(KEY_SUBS, gson.toJson(list));
        return Unit.INSTANCE;
    }

    @Override
    public synchronized Object getReport(String productId, Continuation<? super Report> completion) {
        StoredReport stored = readReports().get(productId);
        return stored == null ? null : stored.report;
    }

    @Override
    public synchronized Object saveReport(Report report, boolean sent, Continuation<? super Unit> completion) {
        Map<String, StoredReport> map = readReports();
        StoredReport stored = new StoredReport();
        stored.report = report;
        stored.sent = sent;
        // Reports are keyed by report.tag, so a new report with the same tag replaces the old one
        // along with its sent flag; getReport looks them up by that same key.
        map.put(report.tag, stored);
        storage.write(KEY_REPORTS, gson.toJson(map));
        return Unit.INSTANCE;
    }

    @Override
    public synchronized Object resetPurchases(Continuation<? super Unit> completion) {
        // Writing null removes the key. Subscriptions and reports are left untouched.
        storage.write(KEY_IN_APP, null);
        storage.write(KEY_HEADER, null);
        return Unit.INSTANCE;
    }
}
