/*
 * Main screen. onCreate inflates the layout by hand and checks that three required views exist,
 * throwing a NullPointerException that names the first missing one. It then starts a workflow of
 * interstitial and dialog nodes and links the view pager to the tab layout. When every permission
 * is held, it also initializes the WifiDirectManager helper and walks the network interfaces. The
 * helpers in the fields are built lazily on first use.
 */
package com.zalvenor.kreplacement.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import builders.ItemListBuilder;

import callbacks.InstanceProvider;
import callbacks.TabSelectedListener;

import com.zalvenor.kreplacement.databinding.ActivityMainBinding;
import com.csszy.swapout.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import app.common.PermissionUtils;

import di.DependencyScope;

import inject.Container;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import scope.FragmentScopeProvider;

import utils.CoroutineUtils;

import app.change.ActivityViewModelFactory;

import app.wifi.WifiDirectManager;

import workflow.Callback;
import app.ad.CleanupAction;
import app.ad.DialogNode;
import app.ad.InterstitialNode;
import app.ad.Node;
import app.ad.WorkFlow;

public final class MainActivity extends BaseActivity
        implements Callback, DependencyScope {

    /**
     * Built on the first getValue; SYNCHRONIZED keeps it to one instance even when read from
     * several threads.
     */
    public final Lazy<?> permissionHelper;
    /**
     * NONE does no locking, so this one must be read from a single thread only.
     */
    public final Lazy<?> tabProvider;
    public final Lazy<?> statsReporter;
    /**
     * One listener instance is created here and added to the tab layout in onCreate.
     */
    public final TabSelectedListener tabSelectedListener;

    public MainActivity() {
        super(false);

        // Initialize final fields
        this.permissionHelper = CoroutineUtils.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new InstanceProvider(this, 2)
        );
        this.tabProvider = CoroutineUtils.lazy(
                LazyThreadSafetyMode.NONE,
                new ActivityViewModelFactory(this, 3)
        );
        CoroutineUtils.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new InstanceProvider(this, 3)
        );
        this.statsReporter = CoroutineUtils.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new InstanceProvider(this, 4)
        );

        // Initialize tab selection listener
        this.tabSelectedListener = new TabSelectedListener(this);

    }


    @Override
    public final @NonNull Container getViewModelExtras() {
        return FragmentScopeProvider.current();
    }

    public ActivityMainBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and with attachToRoot false. The root is later cast to
        // ConstraintLayout and set as the content view.
        View view = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);

        // id always holds the view being looked up, so the error path names the first missing one.
        // For example, if tab_layout is absent, id is still tab_layout when control falls through.
        // full_fragment_container is only checked for presence and is not passed to the binding.
        int id = R.id.full_fragment_container;
        FrameLayout fullFragment = (FrameLayout) ViewBindings.findChildViewById(view, R.id.full_fragment_container);
        if (fullFragment != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                id = R.id.view_pager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
                if (viewPager2 != null) {
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    ActivityMainBinding binding =
                            new ActivityMainBinding((ConstraintLayout) view, tabLayout, viewPager2);
                    this.binding = binding;
                    this.setContentView(rootView);
                    MainActivity currentView = this;
                    // Two InterstitialNode entries always come first. A DialogNode and a third
                    // InterstitialNode are added only while privacy consent is not recorded,
                    // giving 2 or 4 nodes.
                    ItemListBuilder list = new ItemListBuilder();
                    list.add(new InterstitialNode(currentView));
                    list.add(new InterstitialNode(currentView));
                    if (AdLocalCache.INSTANCE.isPrivacyAgree() == false) {
                        list.add(new DialogNode(currentView, currentView, 0));
                        list.add(new InterstitialNode(currentView));
                    }

                    ItemListBuilder nodes = CoroutineUtils.build(list);
                    {
                        // Handed to the workflow as the action to run once its nodes are done.
                        CleanupAction onAllFinished = new CleanupAction(currentView, 1);
                        WorkFlow workFlow = new WorkFlow(nodes, onAllFinished);
                        // The workflow starts at the first node whose canShow() is true. If none
                        // is ready, currentNode stays null and nothing is run here.
                        Iterator<Node> iterator = workFlow.nodes.iterator();
                        Object startNode;
                        // For example, with 4 nodes, if the first two report canShow false and the
                        // DialogNode reports true, the DialogNode is picked and the last node is
                        // not checked here.
                        while (true) {
                            if (!iterator.hasNext()) {
                                startNode = null;
                                break;
                            } else {
                                startNode = iterator.next();
                                if (((Node) startNode).canShow()) {
                                    break;
                                }
                                continue;
                            }
                        }
                        // currentNode is set before enter, so the node sees the workflow already
                        // pointing at it.
                        workFlow.currentNode = (Node) startNode;
                        Node firstNode = workFlow.currentNode;
                        if (firstNode != null) {
                            firstNode.enter(workFlow);
                        }
                        MainPagerAdapter adapter = new MainPagerAdapter(this);
                        ActivityMainBinding currentBinding = this.binding;
                        currentBinding.viewPager.setAdapter(adapter);
                        currentBinding = this.binding;
                        // Swiping is turned off, so pages change only through the tabs.
                        currentBinding.viewPager.setUserInputEnabled(false);
                        currentBinding = this.binding;

                        androidx.camera.camera2.internal.compat.workaround.DispatchingCallbacks tabConfigurationStrategy =
                                new androidx.camera.camera2.internal.compat.workaround.DispatchingCallbacks(this, 15);

                        // The adapter must be set first, because TabLayoutMediator.attach throws
                        // IllegalStateException when the ViewPager2 has no adapter. The strategy
                        // object configures each tab as the mediator creates it.
                        TabLayoutMediator mediator =
                                new TabLayoutMediator(currentBinding.tabLayout, currentBinding.viewPager, tabConfigurationStrategy);
                        mediator.attach();
                        currentBinding = this.binding;
                        currentBinding.tabLayout.addOnTabSelectedListener(this.tabSelectedListener);


                        // The helper is built and initialized only when every permission is held.
                        // Otherwise onCreate ends after the tab set-up.
                        boolean allGranted = PermissionUtils.hasAllPermissions(this);
                        if (allGranted) {
                            // 权限已授予
                            ((WifiDirectManager) this.permissionHelper.getValue()).init();

                            try {
                                Enumeration<NetworkInterface> networkInterfaces =
                                    NetworkInterface.getNetworkInterfaces();

                                List<InetAddress> localIPv4Addresses = new ArrayList<>();

                                // getNetworkInterfaces may return null when no interfaces are
                                // found, hence the guard.
                                if (networkInterfaces != null) {
                                    while (networkInterfaces.hasMoreElements()) {
                                        NetworkInterface networkInterface = networkInterfaces.nextElement();
                                        Enumeration<InetAddress> inetAddresses =
                                            networkInterface.getInetAddresses();

                                        while (inetAddresses.hasMoreElements()) {
                                            InetAddress inetAddress = inetAddresses.nextElement();
                                            // A 4-byte address is IPv4. Link-local 169.254.x.x and
                                            // loopback 127.x.x.x addresses are skipped.
                                            if (inetAddress.getAddress().length == 4) {
                                                if (!inetAddress.isLinkLocalAddress() &&
                                                    !inetAddress.isLoopbackAddress()) {
                                                    localIPv4Addresses.add(inetAddress);
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (SocketException e) {
                                // The SocketException is rethrown unchanged without wrapping, so
                                // onCreate need not declare it.
                                throw sneakyThrow(e);
                            }

                        }
                        // The success path ends here. Falling out of the nested checks means a
                        // required view was missing.
                        return;
                    }
                }
            }
        }

        // The resource name is in package:type/entry form.
        String name = view.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(name);
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
