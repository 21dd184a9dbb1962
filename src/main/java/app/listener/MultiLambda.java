/*
 * A single Function1 whose kind, fixed at construction, picks one of many unrelated one-argument
 * bodies, each casting the captured receiver and the argument to the types that body needs. The
 * bodies cover leaving the web page, collecting strings, rendering Kotlin type projections,
 * applying a document rename, resuming or releasing coroutine primitives on cancellation, building
 * kotlinx.serialization descriptors and their element text, handing JSON elements on, and printing
 * collection members. A receiver or argument of the wrong type fails with ClassCastException.
 */
package app.listener;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.data.db.FileData;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.DocsFragment;

import app.serialization.ArgsContextualSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.TripleSerializer;

import java.io.IOException;
import java.util.ArrayList;

import app.feedback.DialogDefaults;
import app.filemanager.DocRenameData;
import app.util.ToastUtils;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.internal.TypeReference;
import kotlin.text.MatchResult;

public final class MultiLambda extends Lambda implements Function1 {
    /**
     * The captured value the chosen body works on; its type depends on kind.
     */
    public final Object receiver;
    // selects which lambda body runs
    public final int kind;

    /**
     * super(1) declares the lambda's arity as one argument.
     */
    public MultiLambda(Object obj, int kind) {
        super(1);
        this.kind = kind;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object p) {
        TypeReference typeReference = null;
        EmptyList emptyList = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object fileData = this.receiver;
        switch (this.kind) {
            // When the pending-dialog flag is set, it is cleared before the dialog shows, so the
            // dialog appears once; the dialog gets the boolean argument and a handler wrapping the
            // activity. Otherwise guests restart the activity and everyone else goes back home.
            // Every branch resets the web-home flag.
            case 0: {
                boolean booleanValue = (Boolean) p;
                boolean pending = DialogDefaults.autoShow;
                MainActivity activity = (MainActivity) fileData;
                CallbackHandler requestCallback = new CallbackHandler(activity, 0);
                Intrinsics.checkNotNullParameter(activity, "context");
                if (DialogDefaults.autoShow) {
                    DialogDefaults.autoShow = false;
                    new DialogDefaults(activity, booleanValue, requestCallback).show();
                } else if (activity.isGuest) {
                    activity.restartActivity();
                } else {
                    activity.backToHome();
                }
                DialogDefaults.webHomeChecked = false;
                return unit;
            }
            // Appends the string to the receiver list; duplicates are kept.
            case 1: {
                String url = (String) p;
                Intrinsics.checkNotNullParameter(url, "it");
                ((ArrayList) fileData).add(url);
                return unit;
            }
            // Renders a type argument in Kotlin syntax. A null variance means a star projection,
            // INVARIANT (ordinal 0) prints the type alone, IN adds "in " and OUT adds "out "; an
            // OUT projection of String gives "out kotlin.String".
            case 2: {
                KTypeProjection projection = (KTypeProjection) p;
                Intrinsics.checkNotNullParameter(projection, "it");
                ((TypeReference) fileData).getClass();
                KVariance variance = projection.getVariance();
                String str;
                if (variance == null) {
                    str = "*";
                } else {
                    Object type = projection.getType();
                    if (type instanceof TypeReference) {
                        typeReference = (TypeReference) type;
                    }
                    // TypeReference's own toString is preferred; any other type, or a null from
                    // toString, falls back to String.valueOf.
                    if (typeReference == null || (str = typeReference.toString()) == null) {
                        str = String.valueOf(type);
                    }
                    int ordinal = variance.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            str = "out ".concat(str);
                        } else {
                            str = "in ".concat(str);
                        }
                    }
                }
                return str;
            }
            // Rename outcome: state 2 closes the dialog and applies the new name, 4 shows a
            // failure toast and leaves the dialog open, and 8 or any other state only closes the
            // dialog.
            case 3: {
                DocRenameData docRenameData = (DocRenameData) p;
                int state = docRenameData.state;
                DocsFragment docsFragment = (DocsFragment) fileData;
                if (state != 2) {
                    if (state != 4) {
                        if (state != 8) {
                            Dialog dialog = docsFragment.dialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } else {
                            Dialog dialog2 = docsFragment.dialog;
                            if (dialog2 != null) {
                                dialog2.dismiss();
                            }
                        }
                    } else {
                        ToastUtils.showFormatted(docsFragment.getString(R.string.toast_rename_failed));
                    }
                } else {
                    Dialog dialog3 = docsFragment.dialog;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                    // The selected file takes the new name, and the message becomes its path only
                    // when non-empty. The list slot at the stored position is then replaced and
                    // redrawn, so that position must still refer to this file.
                    FileData fileData2 = docsFragment.selectedMedia;
                    if (fileData2 != null) {
                        String newFileName = docRenameData.newFileName;
                        fileData2.setFileName(newFileName);
                        String message = docRenameData.message;
                        if (message.length() > 0) {
                            fileData2.setFilePath(message);
                        }
                        ArrayList mData = docsFragment.fileList;
                        if (mData == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mData");
                            throw null;
                        }
                        mData.set(docsFragment.position, fileData2);
                        RecyclerView.Adapter adapter = docsFragment.getAdapter();
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        adapter.notifyItemChanged(docsFragment.position);
                    }
                }
                return unit;
            }
            case 4: {
                MatchResult match = (MatchResult) p;
                Intrinsics.checkNotNullParameter(match, "it");
                // The standard library's group-reference substitution is private: the matched text.
                return match.getValue();
            }
            // Cancellation handler: the cause is ignored and the continuation resumes normally
            // with Unit.
            case 5: {
                Throwable cause = (Throwable) p;
                ((CancellableContinuation) fileData).resumeWith(unit);
                return unit;
            }
            // Releases one permit whenever the handler fires, whatever the cause.
            case 6: {
                Throwable cause = (Throwable) p;
                ((kotlinx.coroutines.sync.Semaphore) fileData).release();
                return unit;
            }
            // The contextual serializer's descriptor gets an empty annotation list and no
            // elements.
            case 7: {
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) p;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                ((ArgsContextualSerializer) fileData).getClass();
                buildSerialDescriptor.setAnnotations(emptyList);
                return unit;
            }
            // A polymorphic value is described by two elements: a string "type" and a contextual
            // "value" named after the base class; base class Shape gives
            // "kotlinx.serialization.Polymorphic<Shape>".
            case 8: {
                ClassSerialDescriptorBuilder buildSerialDescriptor2 = (ClassSerialDescriptorBuilder) p;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor2, "$this$buildSerialDescriptor");
                buildSerialDescriptor2.element("type", StringSerializer.INSTANCE.getDescriptor(), emptyList, false);
                buildSerialDescriptor2.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((PolymorphicSerializer) fileData).getBaseClass().getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE), emptyList, false);
                buildSerialDescriptor2.setAnnotations(emptyList);
                return unit;
            }
            // Formats the element at index as "name: serialName"; an element id of type Int gives
            // "id: kotlin.Int".
            case 9: {
                int index = ((Number) p).intValue();
                SerialDescriptorImpl descriptor = (SerialDescriptorImpl) fileData;
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 10: {
                ClassSerialDescriptorBuilder buildSerialDescriptor3 = (ClassSerialDescriptorBuilder) p;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor3, "$this$buildSerialDescriptor");
                ((ObjectSerializer) fileData).getClass();
                buildSerialDescriptor3.setAnnotations(emptyList);
                return unit;
            }
            // Same format as kind 9, but for plugin-generated descriptors.
            case 11: {
                int index = ((Number) p).intValue();
                PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) fileData;
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            // Describes a Triple as elements first, second and third, which copy the serializer
            // descriptor's elements at indices 0, 1 and 2 in that order.
            case 12: {
                ClassSerialDescriptorBuilder buildSerialDescriptor4 = (ClassSerialDescriptorBuilder) p;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor4, "$this$buildClassSerialDescriptor");
                TripleSerializer tripleSerializer = (TripleSerializer) fileData;
                buildSerialDescriptor4.element("first", tripleSerializer.getDescriptor().getElementDescriptor(0), emptyList, false);
                buildSerialDescriptor4.element("second", tripleSerializer.getDescriptor().getElementDescriptor(1), emptyList, false);
                buildSerialDescriptor4.element("third", tripleSerializer.getDescriptor().getElementDescriptor(2), emptyList, false);
                return unit;
            }
            case 13: {
                kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) p;
                Intrinsics.checkNotNullParameter(element, "node");
                fa.o_2 writer = (fa.o_2) fileData;
                // CollectionsKt.last throws NoSuchElementException on an empty list, so at least
                // one tag must be present before an element arrives.
                String currentTag = (String) CollectionsKt.last(writer.a);
                writer.M(element, currentTag);
                return unit;
            }
            // Stores the element in the shared ref so the enclosing code can read it afterwards; a
            // later call overwrites it.
            case 14: {
                kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) p;
                Intrinsics.checkNotNullParameter(element, "it");
                ((ObjectRef) fileData).element = element;
                return unit;
            }
            // The IOException is only null-checked; nothing else is read from it.
            case 15: {
                Intrinsics.checkNotNullParameter((IOException) p, "it");
                byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                ((ja.g_2) fileData).j = true;
                return unit;
            }
            // Collection toString helper: an element that is the collection itself prints as
            // "(this Collection)" to avoid endless recursion, and every other element goes through
            // String.valueOf, so null prints "null".
            default:
                return p == (AbstractCollection) fileData ? "(this Collection)" : String.valueOf(p);
        }
    }
}
