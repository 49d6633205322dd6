/*
 * Serves as a callback whose meaning depends on the interface method called. onMenuItemClick
 * handles the chart's edit and delete menu, and a(String) reads a stored value by key through a
 * cached JSON storage. c forwards a binding context to two delegates in order, and execute runs
 * one of two database jobs picked by kind. Each method casts owner and payload to its own types,
 * so an instance only works through the callback its construction was paired with; any other call
 * fails with ClassCastException.
 */
package app.calendar;

import android.app.Dialog;
import android.database.SQLException;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.tormeto.emotions.R;
import com.tormeto.emotions.calendar.EmotionBarChartActivity;
import com.tormeto.emotions.db.Emotion;

import app.ui.DismissClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import o8.c0_2;

import org.json.JSONException;
import org.json.JSONObject;

import ui.pager.PagerDependencies;

/**
 * One object serves four callbacks, and each reads owner and payload as different types; kind is
 * consulted only by execute().
 */
public final class StoredValueTask implements w2.b_2, q5.a_2, c0_2, PopupMenu.OnMenuItemClickListener {
    /**
     * In execute, 1 selects deleting events and any other value selects recording health counts.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * The arguments are ordered owner, kind, payload; nothing is checked here, and the casts
     * happen only when a callback runs.
     */
    public StoredValueTask(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 0, the chart's history menu (owner the chart activity, payload its emotion): edit opens
     * the emotion dialog on this emotion; delete asks first, then deletes it.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        EmotionBarChartActivity activity = (EmotionBarChartActivity) owner;
        Emotion emotion = (Emotion) payload;
        if (item.getItemId() == R.id.edit_emotion) {
            new PagerDependencies(activity, 2).showEmotionDialog(emotion);
            return true;
        }
        if (item.getItemId() == R.id.delete_emotion) {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_accept_operation);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // The layout parameters start from the dialog window's current attributes, so only the
            // width changes.
            params.copyFrom(dialog.getWindow().getAttributes());
            // 95% of the screen width, as the report's delete dialog.
            params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.95);
            dialog.getWindow().setAttributes(params);
            ((TextView) dialog.findViewById(R.id.message_tv)).setText(R.string.delete_emotion_dialog);
            ((Button) dialog.findViewById(R.id.ok_btn)).setOnClickListener(new DeleteConfirmListener(activity, dialog, emotion));
            ((Button) dialog.findViewById(R.id.cancel_btn)).setOnClickListener(new DismissClickListener(dialog, 2));
            dialog.show();
            return true;
        }
        // Items other than edit and delete return false, leaving the click unhandled.
        return false;
    }

    /**
     * Looks up the id stored_value_ plus the key, first in the cache map and then in the
     * repository for misses, caching whatever is loaded and sending read errors to the error
     * collector. An expired entry is deleted from storage and cache, and the method returns null.
     * Otherwise the JSON's type field selects a parser; an unknown type or malformed JSON reports
     * an error and yields null.
     */
    public final Object a(String storageKey) {
        try {
            j6.e_2 controller = (j6.e_2) owner;
            i7.c_2 errorCollector = (i7.c_2) payload;
            k6.b_2 storage = controller.f;
            // For example, key theme reads the raw JSON with id stored_value_theme.
            String serializationKey = "stored_value_".concat(storageKey);
            // storage.a is a Kotlin Lazy, so getValue builds the cache on first use and returns
            // the same one afterwards.
            kotlin.Lazy lazyStorage = storage.a;
            t8.o_2 cache = (t8.o_2) lazyStorage.getValue();
            List ids = CollectionsKt.listOf(serializationKey);
            t8.p_2 datasetAndErrors;
            // With a single key this list is not empty; the else branch would yield the shared
            // empty result t8.p_2.c.
            if (!ids.isEmpty()) {
                Iterable idIterable = (Iterable) ids;
                Set missingIds = CollectionsKt.toMutableSet(idIterable);
                ArrayList found = new ArrayList<>(ids.size());
                LinkedHashMap cached = cache.b;
                // Take what is already cached, remember the ids that still have to be read.
                Iterator iterator = idIterable.iterator();
                while (iterator.hasNext()) {
                    String id = (String) iterator.next();
                    w8.b_2 cachedJson = (w8.b_2) cached.get(id);
                    if (cachedJson != null) {
                        found.add(cachedJson);
                        missingIds.remove(id);
                    }
                }
                List loaded = CollectionsKt.emptyList();
                // Only ids missing from the cache reach the repository, so a cache hit involves no
                // read.
                if (!missingIds.isEmpty()) {
                    ArrayList errors = new ArrayList<>();
                    t8.l_2 repository = (t8.l_2) cache.a;
                    String operation = "Read raw jsons with ids: " + missingIds;
                    ArrayList exceptions = new ArrayList<>();
                    // Only SQLException and IllegalStateException are caught and turned into
                    // errors; the read then counts as returning nothing.
                    try {
                        loaded = repository.b(missingIds);
                    } catch (SQLException e) {
                        exceptions.add(t8.l_2.d(repository, e, operation));
                    } catch (IllegalStateException e) {
                        exceptions.add(t8.l_2.d(repository, e, operation));
                    }
                    errors.addAll(t8.o_2.a(exceptions));
                    t8.p_2 loadResult = new t8.p_2(loaded, errors);
                    // Loaded JSONs are cached by id, so the next lookup of the same key is a cache
                    // hit.
                    for (w8.b_2 loadedJson : (List<w8.b_2>) loaded) {
                        cached.put(loadedJson.getId(), loadedJson);
                    }
                    // Cached results come first and loaded ones after, and firstOrNull below takes
                    // the first.
                    List all = CollectionsKt.plus(found, (Iterable) loaded);
                    List loadErrors = loadResult.b;
                    datasetAndErrors = new t8.p_2(all, loadErrors);
                } else {
                    // Every id was cached, nothing was read, and the error list is empty.
                    datasetAndErrors = new t8.p_2(found, loaded);
                }
            } else {
                datasetAndErrors = t8.p_2.c;
            }
            // Read errors are reported to the collector but do not stop the lookup.
            for (t8.n_2 requestError : (List<t8.n_2>) datasetAndErrors.b) {
                errorCollector.a(requestError);
            }
            w8.b_2 rawJson = (w8.b_2) CollectionsKt.firstOrNull(datasetAndErrors.a);
            p9.b_2 value;
            if (rawJson != null) {
                JSONObject rawJsonObject = rawJson.getData();
                if (rawJsonObject == null) {
                    // A raw JSON with no data yields null without reporting an error.
                    value = null;
                } else {
                    if (rawJsonObject.has("expiration_time")) {
                        long expirationTime = rawJsonObject.getLong("expiration_time");
                        // expiration_time is compared with System.currentTimeMillis, so it is in
                        // epoch milliseconds, and the entry counts as expired from that exact
                        // instant on.
                        if (System.currentTimeMillis() >= expirationTime) {
                            // Expired: delete the stored value and drop it from the cache.
                            t8.o_2 expiredCache = (t8.o_2) lazyStorage.getValue();
                            d1.a_2 predicate = new d1.a_2(serializationKey, 1);
                            t8.l_2 repository = (t8.l_2) expiredCache.a;
                            LinkedHashSet removedIds = new LinkedHashSet<>();
                            v8.k_2[] operations = new v8.k_2[1];
                            o0.m_2 deleteAction = new o0.m_2(repository, predicate, removedIds);
                            operations[0] = new v8.m_2(1, deleteAction);
                            v8.l_2 executor = repository.b;
                            executor.a(1, Arrays.copyOf(operations, 1));
                            List deleteErrors = (List) executor.a(2, new v8.m_2(0, removedIds)).a;
                            t8.o_2.a(deleteErrors);
                            // Only ids collected in removedIds are evicted from the cache, which
                            // keeps the cache in step with what the delete removed.
                            for (String removedId : (LinkedHashSet<String>) removedIds) {
                                expiredCache.b.remove(removedId);
                            }
                            // An expired value returns null without reporting an error.
                            return null;
                        }
                    }
                    try {
                        String typeStrValue = rawJsonObject.getString("type");
                        // k returns null for an unrecognised type name, and that case is reported
                        // below.
                        q7.i_2 type = g7.c_2.k(typeStrValue);
                        if (type != null) {
                            value = k6.b_2.b(rawJsonObject, type, storageKey);
                        } else {
                            errorCollector.a(new k6.a_2("Stored value '" + storageKey + "' declaration failed because of unknown type '" + typeStrValue + '\'', null, 2));
                            value = null;
                        }
                    } catch (JSONException exception) {
                        // A missing type field or bad contents raise JSONException, which is
                        // reported with its message.
                        errorCollector.a(new k6.a_2("Stored value '" + storageKey + "' declaration failed: " + exception.getMessage(), exception));
                        value = null;
                    }
                }
            } else {
                value = null;
            }
            // A null at any step above becomes a null result.
            return value == null ? null : value.O();
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged, so callers can receive checked
            // exceptions that this method does not declare.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void c(q5.c_2 bindingContext) {
        // Both delegates receive the same context, owner first and payload second.
        q5.a_2 first = (q5.a_2) owner;
        q5.a_2 second = (q5.a_2) payload;
        first.c(bindingContext);
        second.c(bindingContext);
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 1: {
                u2.i_2 scheduler = (u2.i_2) owner;
                Iterable eventIds = (Iterable) payload;
                v2.l_2 eventStore = (v2.l_2) scheduler.c;
                // An empty id collection skips the database call entirely.
                if (eventIds.iterator().hasNext()) {
                    // The ids are formatted into the SQL text by v2.l_2.l rather than bound as
                    // parameters.
                    String sql = "DELETE FROM events WHERE _id in " + v2.l_2.l(eventIds);
                    eventStore.a().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                u2.i_2 scheduler = (u2.i_2) owner;
                Map errorCodeBySha1Map = (Map) payload;
                for (Map.Entry errorShaCodeTupleEntry : (Set<Map.Entry>) errorCodeBySha1Map.entrySet()) {
                    // Each entry maps a key string to an Integer count, widened to long, and every
                    // entry is recorded with reason INVALID_PAYLOD.
                    long count = ((Integer) errorShaCodeTupleEntry.getValue()).intValue();
                    s2.c_2 reason = s2.c_2.INVALID_PAYLOD;
                    String key = (String) errorShaCodeTupleEntry.getKey();
                    v2.l_2 clientHealthStore = (v2.l_2) scheduler.i;
                    clientHealthStore.c(new u2.h_2(count, key, reason));
                }
                return null;
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
