/*
 * Robolectric tests for the sign-in parcelables, the service's callBack dispatch and the request
 * path through ServiceClient. copy writes a value into a fresh Parcel, rewinds it and rebuilds it
 * through the creator, so every assertion on a copy checks one write-and-read round trip.
 */
package app.auth.signin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import account.AccountResponse;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.camera.DispatchCallback;
import app.tasks.TaskCompletionSource;

import client.SignInCallbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.SignInService;

import connection.ConnectionStatus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import requests.ParcelRequest;

import service.ServiceClient;

import writer.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static Object copy(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so the creator would read nothing without this
        // rewind.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void parcelablesRoundTripThroughTheirCreators() {
        // The request code and the Intent's action must both survive the round trip.
        SignInResult result = (SignInResult) copy(new SignInResult(3, 0, new Intent("go")), SignInResult.CREATOR);
        assertEquals(3, result.requestCode);
        assertEquals("go", result.data.getAction());
        assertSame(Status.v, result.getStatus());
        // Result code 0 and result code 2 must map to two different shared Status instances,
        // checked by identity with assertSame.
        assertSame(Status.z, ((SignInResult) copy(new SignInResult(3, 2, null), SignInResult.CREATOR)).getStatus());

        TokenScopes scopes = (TokenScopes) copy(new TokenScopes("t", new ArrayList<>(List.of("a", "b"))), TokenScopes.CREATOR);
        assertEquals(List.of("a", "b"), scopes.scopes);
        // With a token and scopes present, the status is the same instance as for result code 0;
        // with both null, it is the instance for code 2.
        assertSame(Status.v, scopes.getStatus());
        assertSame(Status.z, ((TokenScopes) copy(new TokenScopes(null, null), TokenScopes.CREATOR)).getStatus());

        // The nested connection status and account response only need to come back non-null here.
        ResolveRequest request = (ResolveRequest) copy(new ResolveRequest(5, new ConnectionStatus(),
                new AccountResponse()), ResolveRequest.CREATOR);
        assertEquals(5, request.code);
        assertNotNull(request.request);
        assertNotNull(request.response);

        // Unknown field ids 9 and 31 around field 1 are skipped.
        Parcel parcel = Parcel.obtain();
        // The parcel is built by hand so the reader must rely on each field's size: fields 9 and
        // 31 use beginHeader's long form, and field 1 uses the short form with size 4, all inside
        // one object header patched at the end.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 9, "unknown");
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(6);
        ParcelWriter.writeString(parcel, 31, "unknown");
        ParcelWriter.finishHeader(parcel, start);
        // Rewind before reading, as in copy.
        parcel.setDataPosition(0);
        assertEquals(6, ResolveRequest.CREATOR.createFromParcel(parcel).code);
    }

    @Test
    public void code8PostsTheResponseToTheCallbacksHandler() throws Exception {
        SignInCallbacks callbacks = new SignInCallbacks(getMainLooper());
        SignInService service = new SignInService(ParcelRequest.CREATOR);
        ResolveRequest request = new ResolveRequest(5, null, null);
        assertTrue(service.callBack(callbacks, 8, request));
        // Not done yet: the result is posted rather than delivered inline.
        assertFalse(callbacks.result.isDone());
        // idle runs the pending main-looper messages, which completes the result with the same
        // request.
        shadowOf(getMainLooper()).idle();
        assertEquals(5, ((ResolveRequest) callbacks.result.get()).code);

        assertFalse(service.callBack(callbacks, 99, request));
    }

    @Test
    public void acceptSendsTheRequestAndCompletesTheTask() {
        SignInService service = new SignInService(ParcelRequest.CREATOR);
        ServiceClient client = new ServiceClient();
        // Connects the client to the in-process service before any request is sent.
        client.onServiceConnected(service);
        TaskCompletionSource source = new TaskCompletionSource();
        new DispatchCallback(0, new ParcelRequest(7)).accept(client, source);
        assertEquals(1, service.presence);
        assertEquals(7, ((ParcelRequest) service.request).code);
        // The task completes during accept itself, with no looper step needed.
        assertTrue(source.task.complete);

        new DispatchCallback(0, null).accept(client, new TaskCompletionSource());
        assertEquals(0, service.presence);
        assertNull(service.request);
    }
}
