/*
 * Rebuilds objects from Parcel data, and creates arrays of them, for one of many Parcelable types
 * chosen by the integer kind fixed at construction. newArray and createFromParcel switch on the
 * same kind values, so each instance produces one type only. Kind 7 and any value not listed fall
 * to the default branches, which handle GetServiceRequest. Kinds 0, 1, 3 and 26 pass the parcel to
 * the type's own creator or constructor, and kinds 2 and 4 to 6 read fixed positional layouts. The
 * other kinds read a header-delimited record of numbered fields through ViewUtils helpers, and
 * writeGetServiceRequest writes the field numbers that the default branch reads back, using
 * FlowUtils helpers.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import views.ViewUtils;

import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.zzak;
import com.google.android.gms.common.internal.zzk;

import flow.FlowUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Parcelable creator whose {@code kind} selects the type it reads and the array type it creates.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the branch in both newArray and createFromParcel. It is final, so an instance serves
     * one kind for its whole life, and the two methods always agree on the type.
     */
    public final int kind;

    /**
     * Any int is accepted with no range check. Values with no matching case are handled later by
     * the default branches instead of failing here.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Returns an array with size slots, all null, whose element type matches the object that
     * createFromParcel builds for the same kind. Arrays built this way can then hold the objects
     * read from the parcel.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ResultReceiver[size];
            case 1:
                return new ActivityResult[size];
            case 2:
                return new IntentSenderRequest[size];
            case 3:
                return new ParcelImpl[size];
            case 4:
                return new Emotion[size];
            case 5:
                return new Unit[size];
            case 6:
                return new Entry[size];
            // There is no case 7, so kind 7 reaches the default and gets a GetServiceRequest
            // array, as it does in createFromParcel.
            case 8:
                return new zza[size];
            case 9:
                return new zzc[size];
            case 10:
                return new GoogleSignInOptionsExtensionParcelable[size];
            case 11:
                return new GoogleSignInAccount[size];
            case 12:
                return new GoogleSignInOptions[size];
            case 13:
                return new Scope[size];
            case 14:
                return new Status[size];
            case 15:
                return new BitmapTeleporter[size];
            case 16:
                return new DataHolder[size];
            case 17:
                return new WebImage[size];
            case 18:
                return new ClientIdentity[size];
            case 19:
                return new TelemetryData[size];
            case 20:
                return new MethodInvocation[size];
            case 21:
                return new zat[size];
            case 22:
                return new zav[size];
            case 23:
                return new zax[size];
            case 24:
                return new RootTelemetryConfiguration[size];
            case 25:
                return new zzak[size];
            case 26:
                return new BinderWrapper[size];
            case 27:
                return new zzk[size];
            case 28:
                return new ConnectionTelemetryConfiguration[size];
            // Covers kind 7 and every unlisted value, matching the default branch of
            // createFromParcel.
            default:
                return new GetServiceRequest[size];
        }
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position after
     * that object's data. What is read, and in what order, depends only on kind, so the bytes must
     * have been written in the layout that the chosen branch expects.
     */
    @Override
    public final Object createFromParcel(Parcel inParcel) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 3 delegate completely to the type's own CREATOR, so their layout
                // is whatever that creator expects.
                return ResultReceiver.CREATOR.createFromParcel(inParcel);
            case 1:
                return ActivityResult.CREATOR.createFromParcel(inParcel);
            case 2: {
                // Rejects a null parcel before anything is read.
                Intrinsics.checkNotNullParameter(inParcel, "inParcel");
                // The sender comes first and must be present. checkNotNull throws when this slot
                // held null, and the remaining fields are then left unread.
                Parcelable sender = inParcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(sender);
                // Java evaluates constructor arguments left to right, so the wire order is sender,
                // then an Intent that may be null, then two ints. Reordering these reads would
                // misread the stream.
                return new IntentSenderRequest((IntentSender) sender, (Intent) inParcel.readParcelable(Intent.class.getClassLoader()), inParcel.readInt(), inParcel.readInt());
            }
            case 3:
                return ParcelImpl.CREATOR.createFromParcel(inParcel);
            case 4: {
                // Emotion is read positionally as id, name, type, icon. A null name makes
                // requireNonNull throw NullPointerException after the string is consumed, while
                // icon may stay null.
                Emotion emotion = new Emotion();
                emotion.id = inParcel.readInt();
                String readString = inParcel.readString();
                Objects.requireNonNull(readString);
                emotion.name = readString;
                emotion.type = inParcel.readInt();
                emotion.icon = inParcel.readString();
                return emotion;
            }
            case 5: {
                // Unit fields are read positionally in the order id, emotionId, rate, cause,
                // solution, dateTime, status. Only dateTime must be non-null.
                Unit unit = new Unit();
                unit.id = inParcel.readInt();
                unit.emotionId = inParcel.readInt();
                unit.rate = inParcel.readInt();
                unit.cause = inParcel.readString();
                unit.solution = inParcel.readString();
                String dateTime = inParcel.readString();
                // A null dateTime throws NullPointerException here, after the string has been
                // consumed and before status is read, so no Unit is returned.
                Objects.requireNonNull(dateTime);
                unit.dateTime = dateTime;
                unit.status = inParcel.readInt();
                return unit;
            }
            case 6: {
                // Entry is set to defaults first: b and d are zero and c is null, so a parcel
                // without the optional payload leaves c null.
                Entry entry = new Entry();
                entry.b = 0.0f;
                Object data = null;
                entry.c = null;
                entry.d = 0.0f;
                // The wire order is d first, then b. Swapping these reads would swap the two
                // floats.
                entry.d = inParcel.readFloat();
                entry.b = inParcel.readFloat();
                // A flag int precedes the optional payload. Only the value 1 means a parcelable
                // follows; 0 or any other value reads nothing more and leaves c null.
                if (inParcel.readInt() == 1) {
                    data = inParcel.readParcelable(Object.class.getClassLoader());
                }
                entry.c = data;
                return entry;
            }
            case 8: {
                // From here on, most kinds read a header-delimited record. readHeaderEnd gives the
                // position where this object's fields stop, and the loop reads fields until the
                // data position reaches it.
                int end = ViewUtils.readHeaderEnd(inParcel);
                String stringField2 = null;
                String stringField1 = null;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    // The cast to char keeps the low 16 bits of the header, which the branches use
                    // as the field number. Each read helper gets the whole header and reads that
                    // field's data.
                    char field = (char) header;
                    if (field == 1) {
                        stringField1 = ViewUtils.readString(inParcel, header);
                    } else if (field != 2) {
                        ViewUtils.skipField(inParcel, header);
                    } else {
                        stringField2 = ViewUtils.readString(inParcel, header);
                    }
                }
                // Called after the loop with the same end position, before the object is built.
                // This step is repeated in every header-delimited branch.
                ViewUtils.ensureAtEnd(inParcel, end);
                return new zza(stringField1, stringField2);
            }
            case 9: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                String stringField1 = null;
                // Field 2 is an int that stays 0 when the record does not contain it.
                int intField2 = 0;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        stringField1 = ViewUtils.readString(inParcel, header);
                    } else if (field != 2) {
                        ViewUtils.skipField(inParcel, header);
                    } else {
                        intField2 = ViewUtils.readInt(inParcel, header);
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                // The string from field 1 and the int from field 2 are passed in field-number
                // order.
                return new zzc(stringField1, intField2);
            }
            case 10: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                int intField1 = 0;
                int intField2 = 0;
                Bundle bundle = null;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Fields 1 and 2 are ints that default to 0, and field 3 is a Bundle that
                        // defaults to null.
                        intField1 = ViewUtils.readInt(inParcel, header);
                    } else if (field == 2) {
                        intField2 = ViewUtils.readInt(inParcel, header);
                    } else if (field != 3) {
                        ViewUtils.skipField(inParcel, header);
                    } else {
                        bundle = ViewUtils.readBundle(inParcel, header);
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                // A missing field 3 reaches the constructor as a null bundle.
                return new GoogleSignInOptionsExtensionParcelable(intField1, intField2, bundle);
            }
            case 11: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                int intField1 = 0;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                Uri uri = null;
                String stringField7 = null;
                String stringField9 = null;
                ArrayList scopes = null;
                String stringField11 = null;
                String stringField12 = null;
                long longField8 = 0;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    // Fields 1 to 12 are each read with the helper for their type. continue goes
                    // back to the while test, so the loop ends once the position reaches end.
                    switch ((char) header) {
                        case 1:
                            intField1 = ViewUtils.readInt(inParcel, header);
                            continue;
                        case 2:
                            stringField2 = ViewUtils.readString(inParcel, header);
                            continue;
                        case 3:
                            stringField3 = ViewUtils.readString(inParcel, header);
                            continue;
                        case 4:
                            stringField4 = ViewUtils.readString(inParcel, header);
                            continue;
                        case 5:
                            stringField5 = ViewUtils.readString(inParcel, header);
                            continue;
                        case 6:
                            // Field 6 is a nested Uri read with Uri.CREATOR, and field 10 is a
                            // list whose elements are built by Scope.CREATOR.
                            uri = (Uri) ViewUtils.readParcelable(inParcel, header, Uri.CREATOR);
                            continue;
                        case 7:
                            stringField7 = ViewUtils.readString(inParcel, header);
                            continue;
                        case 8:
                            // Field 8 is the only long in this record and defaults to 0.
                            longField8 = ViewUtils.readLong(inParcel, header);
                            continue;
                        case 9:
                            stringField9 = ViewUtils.readString(inParcel, header);
                            continue;
                        case 10:
                            scopes = ViewUtils.readTypedList(inParcel, header, Scope.CREATOR);
                            continue;
                        case 11:
                            stringField11 = ViewUtils.readString(inParcel, header);
                            continue;
                        case 12:
                            stringField12 = ViewUtils.readString(inParcel, header);
                            continue;
                        default:
                            ViewUtils.skipField(inParcel, header);
                            continue;
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                // Arguments follow field numbers 1 to 12, so longField8 comes between stringField7
                // and stringField9, although the locals are declared in a different order.
                return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
            }
            case 12: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                ArrayList scopes = null;
                String stringField7 = null;
                String stringField8 = null;
                String stringField10 = null;
                Account account = null;
                ArrayList extensions = null;
                int intField1 = 0;
                boolean boolField4 = false;
                boolean boolField5 = false;
                boolean boolField6 = false;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ViewUtils.readInt(inParcel, header);
                            continue;
                        case 2:
                            // Field 2 becomes a list of Scope, and field 3 is a nested Account.
                            // Both stay null when absent.
                            scopes = ViewUtils.readTypedList(inParcel, header, Scope.CREATOR);
                            continue;
                        case 3:
                            account = (Account) ViewUtils.readParcelable(inParcel, header, Account.CREATOR);
                            continue;
                        case 4:
                            // Fields 4 to 6 are booleans that default to false when missing.
                            boolField4 = ViewUtils.readBoolean(inParcel, header);
                            continue;
                        case 5:
                            boolField5 = ViewUtils.readBoolean(inParcel, header);
                            continue;
                        case 6:
                            boolField6 = ViewUtils.readBoolean(inParcel, header);
                            continue;
                        case 7:
                            stringField7 = ViewUtils.readString(inParcel, header);
                            continue;
                        case 8:
                            stringField8 = ViewUtils.readString(inParcel, header);
                            continue;
                        case 9:
                            // Field 9 is a list of extension records. It reaches the constructor
                            // only as the map built below, never as a list.
                            extensions = ViewUtils.readTypedList(inParcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            continue;
                        case 10:
                            stringField10 = ViewUtils.readString(inParcel, header);
                            continue;
                        default:
                            ViewUtils.skipField(inParcel, header);
                            continue;
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                Object creator = GoogleSignInOptions.CREATOR;
                // Index the extensions by their key field.
                HashMap extensionMap = new HashMap<>();
                // A null extension list gives an empty map, never null. When two extensions share
                // the same c value, the later one in the list replaces the earlier one.
                if (extensions != null) {
                    for (GoogleSignInOptionsExtensionParcelable extension : (ArrayList<GoogleSignInOptionsExtensionParcelable>) extensions) {
                        extensionMap.put(extension.c, extension);
                    }
                }
                // Constructor order is fields 1 to 8, then the extension map in place of field 9,
                // then field 10.
                return new GoogleSignInOptions(intField1, scopes, account, boolField4, boolField5, boolField6, stringField7, stringField8, extensionMap, stringField10);
            }
            case 13: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                String stringField2 = null;
                int intField1 = 0;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is an int and field 2 is a string. Either keeps its default, 0
                        // or null, when absent.
                        intField1 = ViewUtils.readInt(inParcel, header);
                    } else if (field != 2) {
                        ViewUtils.skipField(inParcel, header);
                    } else {
                        stringField2 = ViewUtils.readString(inParcel, header);
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                return new Scope(intField1, stringField2);
            }
            case 14: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                String stringField2 = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                int intField1 = 0;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ViewUtils.readInt(inParcel, header);
                    } else if (field == 2) {
                        stringField2 = ViewUtils.readString(inParcel, header);
                    } else if (field == 3) {
                        // Fields 3 and 4 are nested parcelables, a PendingIntent and a
                        // ConnectionResult, each read with its own creator. Either stays null when
                        // its field is missing.
                        pendingIntent = (PendingIntent) ViewUtils.readParcelable(inParcel, header, PendingIntent.CREATOR);
                    } else if (field != 4) {
                        ViewUtils.skipField(inParcel, header);
                    } else {
                        connectionResult = (ConnectionResult) ViewUtils.readParcelable(inParcel, header, ConnectionResult.CREATOR);
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                // Arguments follow field numbers 1 to 4.
                return new Status(intField1, stringField2, pendingIntent, connectionResult);
            }
            case 15: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                int intField1 = 0;
                int intField3 = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ViewUtils.readInt(inParcel, header);
                    } else if (field == 2) {
                        // Field 2 is a ParcelFileDescriptor read with its creator. The ints in
                        // fields 1 and 3 surround it in the constructor call.
                        parcelFileDescriptor = (ParcelFileDescriptor) ViewUtils.readParcelable(inParcel, header, ParcelFileDescriptor.CREATOR);
                    } else if (field != 3) {
                        ViewUtils.skipField(inParcel, header);
                    } else {
                        intField3 = ViewUtils.readInt(inParcel, header);
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                return new BitmapTeleporter(intField1, parcelFileDescriptor, intField3);
            }
            case 16: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                int intField3 = 0;
                int intField1000 = 0;
                Bundle bundle = null;
                CursorWindow[] windows = null;
                String[] columns = null;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    char field = (char) header;
                    // This branch handles field numbers 1, 2, 3, 4 and 1000. The char cast allows
                    // numbers up to 65535, so 1000 is a valid field number.
                    if (field != 1) {
                        if (field == 2) {
                            // Field 2 is an array of CursorWindow read with the CursorWindow
                            // creator, and stays null when absent.
                            windows = (CursorWindow[]) ViewUtils.readTypedArray(inParcel, header, CursorWindow.CREATOR);
                        } else if (field == 3) {
                            intField3 = ViewUtils.readInt(inParcel, header);
                        } else if (field != 4) {
                            if (field != 1000) {
                                ViewUtils.skipField(inParcel, header);
                            } else {
                                intField1000 = ViewUtils.readInt(inParcel, header);
                            }
                        } else {
                            bundle = ViewUtils.readBundle(inParcel, header);
                        }
                    } else {
                        // Field 1 is a size-prefixed string array.
                        int size = ViewUtils.readSize(inParcel, header);
                        // Saves the start of the array data so the position can be set from size
                        // afterwards, whatever number of bytes createStringArray actually
                        // consumed.
                        int dataPosition = inParcel.dataPosition();
                        // A size of zero leaves columns null and does not move the position, since
                        // no array data follows.
                        if (size == 0) {
                            columns = null;
                        } else {
                            columns = inParcel.createStringArray();
                            // For example, array data starting at position 100 with a size of 40
                            // continues the loop at position 140.
                            inParcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                // The constructor takes field 1000 first, then the columns, the windows, field 3
                // and the bundle.
                DataHolder dataHolder = new DataHolder(intField1000, columns, windows, intField3, bundle);
                // Map each column name to its index.
                dataHolder.d = new Bundle();
                // Walks the array held in c and stores each name with its index in d. Columns
                // {"a", "b"} give a=0 and b=1, and a repeated name keeps its last index.
                int columnIndex = 0;
                while (true) {
                    String[] columnNames = dataHolder.c;
                    if (columnIndex >= columnNames.length) {
                        break;
                    }
                    dataHolder.d.putInt(columnNames[columnIndex], columnIndex);
                    columnIndex++;
                }
                // Record the first row of each cursor window.
                CursorWindow[] holderWindows = dataHolder.e;
                // h gets one slot for each window held in e, filled in window order.
                dataHolder.h = new int[holderWindows.length];
                int rowStart = 0;
                int windowIndex = 0;
                while (windowIndex < holderWindows.length) {
                    dataHolder.h[windowIndex] = rowStart;
                    int startPosition = holderWindows[windowIndex].getStartPosition();
                    // The update simplifies to startPosition + numRows, the row just past this
                    // window. For windows (start 0, 10 rows) and (start 10, 5 rows), h becomes {0,
                    // 10} and rowStart ends at 15.
                    rowStart += holderWindows[windowIndex].getNumRows() - (rowStart - startPosition);
                    windowIndex++;
                }
                return dataHolder;
            }
            case 17: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                int intField3 = 0;
                int intField1 = 0;
                int intField4 = 0;
                Uri uri = null;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ViewUtils.readInt(inParcel, header);
                    } else if (field == 2) {
                        // Field 2 is a nested Uri, and fields 1, 3 and 4 are ints that default to
                        // 0.
                        uri = (Uri) ViewUtils.readParcelable(inParcel, header, Uri.CREATOR);
                    } else if (field == 3) {
                        intField3 = ViewUtils.readInt(inParcel, header);
                    } else if (field != 4) {
                        ViewUtils.skipField(inParcel, header);
                    } else {
                        intField4 = ViewUtils.readInt(inParcel, header);
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                // Arguments follow field numbers 1 to 4.
                return new WebImage(intField1, uri, intField3, intField4);
            }
            case 18: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                String stringField2 = null;
                int intField1 = 0;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ViewUtils.readInt(inParcel, header);
                    } else if (field != 2) {
                        ViewUtils.skipField(inParcel, header);
                    } else {
                        stringField2 = ViewUtils.readString(inParcel, header);
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                // The int from field 1 and the string from field 2 are passed in field order.
                return new ClientIdentity(intField1, stringField2);
            }
            case 19: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                ArrayList invocations = null;
                int intField1 = 0;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ViewUtils.readInt(inParcel, header);
                    } else if (field != 2) {
                        ViewUtils.skipField(inParcel, header);
                    } else {
                        // Field 2 becomes a list of MethodInvocation built by
                        // MethodInvocation.CREATOR, and stays null when absent.
                        invocations = ViewUtils.readTypedList(inParcel, header, MethodInvocation.CREATOR);
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                return new TelemetryData(intField1, invocations);
            }
            case 20: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                int intField8 = 0;
                // Field 9 defaults to -1 rather than 0 when the record does not contain it. Every
                // other numeric field here defaults to 0.
                int intField9 = -1;
                long longField5 = 0;
                String stringField6 = null;
                String stringField7 = null;
                long longField4 = 0;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ViewUtils.readInt(inParcel, header);
                            continue;
                        case 2:
                            intField2 = ViewUtils.readInt(inParcel, header);
                            continue;
                        case 3:
                            intField3 = ViewUtils.readInt(inParcel, header);
                            continue;
                        case 4:
                            // Fields 4 and 5 are longs, and fields 6 and 7 are strings that stay
                            // null when absent.
                            longField4 = ViewUtils.readLong(inParcel, header);
                            continue;
                        case 5:
                            longField5 = ViewUtils.readLong(inParcel, header);
                            continue;
                        case 6:
                            stringField6 = ViewUtils.readString(inParcel, header);
                            continue;
                        case 7:
                            stringField7 = ViewUtils.readString(inParcel, header);
                            continue;
                        case 8:
                            intField8 = ViewUtils.readInt(inParcel, header);
                            continue;
                        case 9:
                            intField9 = ViewUtils.readInt(inParcel, header);
                            continue;
                        default:
                            ViewUtils.skipField(inParcel, header);
                            continue;
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                // Arguments follow field numbers 1 to 9, so both longs come before the two
                // strings.
                return new MethodInvocation(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9);
            }
            case 21: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                int intField1 = 0;
                int intField3 = 0;
                GoogleSignInAccount googleSignInAccount = null;
                Account account = null;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ViewUtils.readInt(inParcel, header);
                    } else if (field == 2) {
                        // Field 2 is a nested Account, and field 4 is a nested GoogleSignInAccount
                        // read with its own creator.
                        account = (Account) ViewUtils.readParcelable(inParcel, header, Account.CREATOR);
                    } else if (field == 3) {
                        intField3 = ViewUtils.readInt(inParcel, header);
                    } else if (field != 4) {
                        ViewUtils.skipField(inParcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) ViewUtils.readParcelable(inParcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                // Constructor order is field 1, the Account from field 2, field 3, then the
                // account from field 4.
                return new zat(intField1, account, intField3, googleSignInAccount);
            }
            case 22: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                int intField1 = 0;
                boolean boolField4 = false;
                boolean boolField5 = false;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ViewUtils.readInt(inParcel, header);
                    } else if (field == 2) {
                        // Field 2 is read as a binder object through readBinder, not as a
                        // parcelable.
                        binder = ViewUtils.readBinder(inParcel, header);
                    } else if (field == 3) {
                        connectionResult = (ConnectionResult) ViewUtils.readParcelable(inParcel, header, ConnectionResult.CREATOR);
                    } else if (field == 4) {
                        boolField4 = ViewUtils.readBoolean(inParcel, header);
                    } else if (field != 5) {
                        ViewUtils.skipField(inParcel, header);
                    } else {
                        boolField5 = ViewUtils.readBoolean(inParcel, header);
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                // Arguments follow field numbers 1 to 5, and both booleans default to false.
                return new zav(intField1, binder, connectionResult, boolField4, boolField5);
            }
            case 23: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                Scope[] scopes = null;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ViewUtils.readInt(inParcel, header);
                    } else if (field == 2) {
                        intField2 = ViewUtils.readInt(inParcel, header);
                    } else if (field == 3) {
                        intField3 = ViewUtils.readInt(inParcel, header);
                    } else if (field != 4) {
                        ViewUtils.skipField(inParcel, header);
                    } else {
                        // Field 4 is a Scope array built by Scope.CREATOR, and stays null when
                        // absent.
                        scopes = (Scope[]) ViewUtils.readTypedArray(inParcel, header, Scope.CREATOR);
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                return new zax(intField1, intField2, intField3, scopes);
            }
            case 24: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                int intField1 = 0;
                int intField4 = 0;
                int intField5 = 0;
                boolean boolField2 = false;
                boolean boolField3 = false;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ViewUtils.readInt(inParcel, header);
                    } else if (field == 2) {
                        boolField2 = ViewUtils.readBoolean(inParcel, header);
                    } else if (field == 3) {
                        boolField3 = ViewUtils.readBoolean(inParcel, header);
                    } else if (field == 4) {
                        intField4 = ViewUtils.readInt(inParcel, header);
                    } else if (field != 5) {
                        ViewUtils.skipField(inParcel, header);
                    } else {
                        intField5 = ViewUtils.readInt(inParcel, header);
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                // The ints from fields 1, 4 and 5 come before the booleans from fields 2 and 3, so
                // the argument order differs from field order.
                return new RootTelemetryConfiguration(intField1, intField4, intField5, boolField2, boolField3);
            }
            case 25: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                int intField1 = 0;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    // Field 1 is the only one this branch reads. Every other field number is
                    // skipped.
                    if (((char) header) != 1) {
                        ViewUtils.skipField(inParcel, header);
                    } else {
                        intField1 = ViewUtils.readInt(inParcel, header);
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                return new zzak(intField1);
            }
            case 26:
                // BinderWrapper reads itself through its Parcel constructor, with no header or
                // field loop in this method.
                return new BinderWrapper(inParcel);
            case 27: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                Bundle bundle = null;
                int intField3 = 0;
                Feature[] features = null;
                ConnectionTelemetryConfiguration configuration = null;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        bundle = ViewUtils.readBundle(inParcel, header);
                    } else if (field == 2) {
                        // Field 2 is a Feature array, and field 4 is a nested
                        // ConnectionTelemetryConfiguration read with its creator.
                        features = (Feature[]) ViewUtils.readTypedArray(inParcel, header, Feature.CREATOR);
                    } else if (field == 3) {
                        intField3 = ViewUtils.readInt(inParcel, header);
                    } else if (field != 4) {
                        ViewUtils.skipField(inParcel, header);
                    } else {
                        configuration = (ConnectionTelemetryConfiguration) ViewUtils.readParcelable(inParcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                // The result is built with the no-argument constructor, and its fields b to e are
                // then set from fields 1 to 4 in order.
                zzk info = new zzk();
                info.b = bundle;
                info.c = features;
                info.d = intField3;
                info.e = configuration;
                return info;
            }
            case 28: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                RootTelemetryConfiguration rootConfiguration = null;
                boolean boolField2 = false;
                boolean boolField3 = false;
                int[] intArrayField4 = null;
                int intField5 = 0;
                int[] intArrayField6 = null;
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Field 1 nests a RootTelemetryConfiguration, the type that kind 24
                            // reads when this class is its creator.
                            rootConfiguration = (RootTelemetryConfiguration) ViewUtils.readParcelable(inParcel, header, RootTelemetryConfiguration.CREATOR);
                            continue;
                        case 2:
                            boolField2 = ViewUtils.readBoolean(inParcel, header);
                            continue;
                        case 3:
                            boolField3 = ViewUtils.readBoolean(inParcel, header);
                            continue;
                        case 4:
                            // Fields 4 and 6 are int arrays that stay null when absent.
                            intArrayField4 = ViewUtils.readIntArray(inParcel, header);
                            continue;
                        case 5:
                            intField5 = ViewUtils.readInt(inParcel, header);
                            continue;
                        case 6:
                            intArrayField6 = ViewUtils.readIntArray(inParcel, header);
                            continue;
                        default:
                            ViewUtils.skipField(inParcel, header);
                            continue;
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                // Arguments follow field numbers 1 to 6.
                return new ConnectionTelemetryConfiguration(rootConfiguration, boolField2, boolField3, intArrayField4, intField5, intArrayField6);
            }
            default: {
                int end = ViewUtils.readHeaderEnd(inParcel);
                // Scopes starts as the array in GetServiceRequest.p, and the bundle as a new empty
                // Bundle. Missing fields therefore give these values rather than null.
                Scope[] scopes = GetServiceRequest.p;
                Bundle bundle = new Bundle();
                Feature[] featuresField10 = GetServiceRequest.q;
                // Fields 10 and 11 both start as the array in GetServiceRequest.q, taken before
                // any field is read, so each keeps that array unless its own field appears.
                Feature[] featuresField11 = featuresField10;
                boolean boolField12 = false;
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                String stringField4 = null;
                String stringField15 = null;
                Account account = null;
                int intField13 = 0;
                boolean boolField14 = false;
                IBinder binder = null;
                // There is no case 9 in this switch, so a field 9 is skipped like any unknown
                // number.
                while (inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ViewUtils.readInt(inParcel, header);
                            continue;
                        case 2:
                            intField2 = ViewUtils.readInt(inParcel, header);
                            continue;
                        case 3:
                            intField3 = ViewUtils.readInt(inParcel, header);
                            continue;
                        case 4:
                            stringField4 = ViewUtils.readString(inParcel, header);
                            continue;
                        case 5:
                            // Field 5 is read as a binder object, and field 8 as a nested Account.
                            binder = ViewUtils.readBinder(inParcel, header);
                            continue;
                        case 6:
                            scopes = (Scope[]) ViewUtils.readTypedArray(inParcel, header, Scope.CREATOR);
                            continue;
                        case 7:
                            bundle = ViewUtils.readBundle(inParcel, header);
                            continue;
                        case 8:
                            account = (Account) ViewUtils.readParcelable(inParcel, header, Account.CREATOR);
                            continue;
                        case 10:
                            featuresField10 = (Feature[]) ViewUtils.readTypedArray(inParcel, header, Feature.CREATOR);
                            continue;
                        case 11:
                            featuresField11 = (Feature[]) ViewUtils.readTypedArray(inParcel, header, Feature.CREATOR);
                            continue;
                        case 12:
                            boolField12 = ViewUtils.readBoolean(inParcel, header);
                            continue;
                        case 13:
                            intField13 = ViewUtils.readInt(inParcel, header);
                            continue;
                        case 14:
                            boolField14 = ViewUtils.readBoolean(inParcel, header);
                            continue;
                        case 15:
                            stringField15 = ViewUtils.readString(inParcel, header);
                            continue;
                        default:
                            ViewUtils.skipField(inParcel, header);
                            continue;
                    }
                }
                ViewUtils.ensureAtEnd(inParcel, end);
                // Arguments follow field numbers 1 to 8 and then 10 to 15, the same numbers that
                // writeGetServiceRequest writes.
                return new GetServiceRequest(intField1, intField2, intField3, stringField4, binder, scopes, bundle, account, featuresField10, featuresField11, boolField12, intField13, boolField14, stringField15);
            }
        }
    }

    /**
     * Writes a GetServiceRequest as a header-delimited record of numbered fields, the layout that
     * the default branch of createFromParcel reads back. flags is passed on to the helpers that
     * write nested arrays and parcelables.
     */
    public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // The position returned here must reach finishObjectHeader after the last field, so every
        // field write goes between these two calls.
        int headerStart = FlowUtils.beginObjectHeader(parcel, 20293);
        int intField1 = getServiceRequest.b;
        // Each int field gets a header with its field number and size 4, the byte size of the
        // single int written right after it.
        FlowUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(intField1);
        int intField2 = getServiceRequest.c;
        FlowUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(intField2);
        int intField3 = getServiceRequest.d;
        FlowUtils.writeHeader(parcel, 3, 4);
        parcel.writeInt(intField3);
        // Strings, the binder, arrays, the bundle and the Account are written by FlowUtils helpers
        // that are given the field number directly.
        FlowUtils.writeString(parcel, 4, getServiceRequest.e);
        FlowUtils.writeBinder(parcel, 5, getServiceRequest.f);
        FlowUtils.writeTypedArray(parcel, 6, getServiceRequest.g, flags);
        FlowUtils.writeBundle(parcel, 7, getServiceRequest.h);
        FlowUtils.writeParcelable(parcel, 8, getServiceRequest.i, flags);
        // Field 9 is never written, which matches the reader, since it has no case for field 9.
        FlowUtils.writeTypedArray(parcel, 10, getServiceRequest.j, flags);
        FlowUtils.writeTypedArray(parcel, 11, getServiceRequest.k, flags);
        boolean boolField12 = getServiceRequest.l;
        FlowUtils.writeHeader(parcel, 12, 4);
        // Booleans are written as the int 1 or 0 under a 4-byte header, and the reader reads
        // fields 12 and 14 back with readBoolean.
        parcel.writeInt(boolField12 ? 1 : 0);
        int intField13 = getServiceRequest.m;
        FlowUtils.writeHeader(parcel, 13, 4);
        parcel.writeInt(intField13);
        boolean boolField14 = getServiceRequest.n;
        FlowUtils.writeHeader(parcel, 14, 4);
        parcel.writeInt(boolField14 ? 1 : 0);
        FlowUtils.writeString(parcel, 15, getServiceRequest.o);
        // Must come after every field has been written, using the position saved at the start.
        FlowUtils.finishObjectHeader(parcel, headerStart);
    }
}
