/*
 * The test class implements both the WebView provider boundary interface and MenuCallback, so it
 * can pass itself to adapters and record the menus they report in seen. The cases check the hover
 * delay in a cascading popup, close and open forwarding through an action presenter, moving a
 * display listener between renderers, event channel listen and cancel, pointer icon mapping,
 * localized strings, the WebView adapter, and flow collection through DelegateHolder.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Context;

import app.camera.DispatchCallback;
import flow.ValueFlow;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import menu.*;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import plugin.ChannelState;
import ui.HostView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlumbingTest implements WebViewProviderFactoryBoundaryInterface, MenuCallback {
    Context ctx = RuntimeEnvironment.getApplication();
    List<Object> seen = new ArrayList<>();

    /**
     * Returning this lets adapter calls made on the statics or converter come back to this
     * object's own methods, such as getVariationsHeader.
     */
    public Object getStatics() {
        return this;
    }

    public Object getWebkitToCompatConverter() {
        return this;
    }

    public String[] getSupportedFeatures() {
        return new String[] {"f"};
    }

    public String getVariationsHeader() {
        return "v";
    }

    public void onCloseMenu(MenuModel menu, boolean all) {
        seen.add(menu);
    }

    /**
     * List.add always returns true here, so every forwarded submenu open reports itself as
     * handled.
     */
    public boolean onOpenSubMenu(MenuModel menu) {
        return seen.add(menu);
    }

    @Test
    public void hoverOpensSubmenu() {
        CascadingPopup popup = new CascadingPopup();
        DelegateHolder h = new DelegateHolder(popup);
        MenuModel a = new MenuModel(), b = new MenuModel();
        MenuItemModel item = new MenuItemModel();
        SubMenuModel sub = new SubMenuModel(a, item);
        b.open = true;
        popup.showingMenus.add(new MenuInfo(a));
        popup.showingMenus.add(new MenuInfo(b));
        // The hover works on a 200 ms delay: after 199 ms b is still open, and at 200 ms b closes
        // and sub becomes the second showing menu.
        h.onItemHoverEnter(a, item);
        idleMainLooper(199);
        assertTrue(b.open);
        idleMainLooper(1);
        assertTrue(!b.open && sub.open && popup.showingMenus.get(1).menu == sub);
        // In the last showing menu nothing is closed; an exit cancels.
        h.onItemHoverEnter(sub, new MenuItemModel());
        idleMainLooper(200);
        // Hovering and then leaving before the delay ends cancels the pending switch, so sub is
        // still open after another 200 ms.
        h.onItemHoverEnter(a, item);
        h.onItemHoverExit(a, null);
        idleMainLooper(200);
        assertTrue(sub.open);
    }

    @Test
    public void closeAndOpenSubmenu() {
        MenuModel root = new MenuModel();
        root.open = true;
        SubMenuModel sub = new SubMenuModel(root, new MenuItemModel());
        DelegateHolder h = new DelegateHolder(new widget.ActionPresenter(root, this));
        // Closing sub without closing all menus must close its root and forward sub to
        // onCloseMenu.
        h.onCloseMenu(sub, false);
        // A plain MenuModel is not forwarded to onOpenSubMenu and returns false, so seen ends with
        // only the two sub entries.
        assertFalse(root.open || h.onOpenSubMenu(root));
        assertTrue(h.onOpenSubMenu(sub));
        assertEquals(List.of(sub, sub), seen);
    }

    @Test
    public void renderSurface() {
        FlutterRenderer r1 = new FlutterRenderer(), r2 = new FlutterRenderer();
        DelegateHolder h = new DelegateHolder(new platform.RenderSurface(new HostView(ctx), r1, "l"));
        r1.addIsDisplayingFlutterUiListener("l");
        // Switching renderers must move the display listener from r1 to r2, and detaching must
        // remove it from r2.
        h.setRendererSurface(r2);
        h.attachDisplayListener();
        assertTrue(r1.listeners.isEmpty() && r2.listeners.contains("l"));
        h.detachFromRenderer();
        assertTrue(r2.listeners.isEmpty());
    }

    @Test
    public void eventStreams() {
        ChannelState state = new ChannelState();
        DelegateHolder h = new DelegateHolder(state);
        h.onListen(seen::add);
        assertNotNull(state.eventSink);
        h.onCancel();
        // Going through two DispatchCallback layers, onListen must leave no event sink, install a
        // TaggedAction as the delegate and emit a single null. onCancel must then clear the
        // delegate.
        DispatchCallback d = new DispatchCallback(0, new DispatchCallback(0, state));
        d.onListen(seen::add);
        assertTrue(state.eventSink == null && state.delegate instanceof runnables.TaggedAction);
        assertEquals("[null]", seen.toString());
        d.onCancel();
        assertNull(state.delegate);
    }

    @Test
    public void pointerIcon() {
        ChannelState state = new ChannelState();
        HostView view = new HostView(ctx);
        state.delegate = view;
        DispatchCallback d = new DispatchCallback(0, state);
        d.setPointerIcon("click");
        // "click" maps to PointerIcon type 1002, the hand type, and an unknown name falls back to
        // 1000, the default type.
        assertEquals(1002, view.getPointerIcon().getType());
        d.setPointerIcon("unknown");
        assertEquals(1000, view.getPointerIcon().getType());
    }

    @Test
    public void localizedString() {
        DispatchCallback d = new DispatchCallback(0, new localization.LocaleResources(ctx));
        assertEquals("Calrador (FR)", d.getLocalizedString("app_name", "fr_FR"));
        // A missing key returns null, even with a null locale.
        assertNull(d.getLocalizedString("missing", null));
    }

    @Test
    public void webViewAdapter() {
        DelegateHolder h = new DelegateHolder(this);
        assertEquals("v", h.getStatics().getVariationsHeader());
        assertNotNull(h.getWebkitToCompatConverter());
        assertEquals("f", h.getSupportedFeatures()[0]);
    }

    @Test
    public void collect() {
        // The flow emits 1 once; collect returns whatever the collector returns, so the suspension
        // marker is passed through unchanged and a normal return yields Unit.
        DelegateHolder h = new DelegateHolder((ValueFlow) (c, k) -> c.emit(1, k));
        Object marker = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        assertSame(marker, h.collect((v, k) -> marker, null));
        assertSame(kotlin.Unit.INSTANCE, h.collect((v, k) -> seen.add(v), null));
        assertEquals(List.of(1), seen);
    }
}
