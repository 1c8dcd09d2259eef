/*
 * Rebuilds parcelable objects from a parcel. The header read gives the end position of the object.
 * Each field is then read according to this creator's kind, and the collected values construct the
 * object for that kind.
 */
package creator;

import account.AccountResponse;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.signin.ResolveRequest;
import app.auth.signin.SignInResult;
import app.auth.signin.TokenScopes;

import connection.ConnectionStatus;

import java.util.ArrayList;

import reader.ParcelReader;

import requests.ParcelRequest;

// Kinds: 21 SignInResult, 22 TokenScopes, 23 ResolveRequest, 24 ConnectionStatus, 25 AccountResponse, 26 ParcelRequest.
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = ParcelReader.readObjectHeader(in);
        int first = 0;
        int second = 0;
        Object value = null;
        Object other = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // next marks where this field ends, and the position is reset to it after every field.
            // A field that is read short or skipped therefore cannot shift the fields after it.
            int next = ParcelReader.fieldEnd(in, header);
            // Field ids this kind doesn't know are skipped.
            switch ((header & 0xFFFF) < 10 ? kind * 10 + (header & 0xFFFF) : 0) {
                // The switch key is kind times 10 plus the low 16-bit field id, or 0 for ids of 10
                // and up. For example, kind 23 with id 1 gives 231 and fills first, the slot also
                // used for field 1 of kinds 21 and 26.
                case 211: case 231: case 261: first = in.readInt(); break;
                case 212: second = in.readInt(); break;
                case 213: value = Intent.CREATOR.createFromParcel(in); break;
                case 221: value = in.createStringArrayList(); break;
                case 222: other = in.readString(); break;
                case 232: value = ConnectionStatus.CREATOR.createFromParcel(in); break;
                case 233: other = AccountResponse.CREATOR.createFromParcel(in); break;
            }
            in.setDataPosition(next);
        }
        // Jumping to end skips any bytes that follow the last field.
        in.setDataPosition(end);
        // Fields absent from the parcel keep their defaults, 0 for the ints and null for the
        // objects, when the object is built.
        switch (kind) {
            case 21: return new SignInResult(first, second, (Intent) value);
            case 22: return new TokenScopes((String) other, (ArrayList) value);
            case 23: return new ResolveRequest(first, (ConnectionStatus) value, (AccountResponse) other);
            case 24: return new ConnectionStatus();
            case 25: return new AccountResponse();
            // Kind 26 and any unlisted kind both build a ParcelRequest from first.
            default: return new ParcelRequest(first);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // The array is typed Parcelable rather than the kind's own class.
        return new Parcelable[size];
    }
}
