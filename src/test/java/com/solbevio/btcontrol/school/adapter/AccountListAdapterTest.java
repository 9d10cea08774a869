/*
 * Robolectric test of AccountListAdapter.setAccounts. It builds the adapter over two roles with
 * the second one picked, then replaces the list while an observer listens. It checks that the
 * observer hears onChanged and that the old pick is cleared rather than carried over by its
 * position.
 */
package com.solbevio.btcontrol.school.adapter;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.model.RoleInfo;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account switch list's roles, replaced while the list is shown. */
@RunWith(RobolectricTestRunner.class)
public class AccountListAdapterTest {

    private static RoleInfo role(int id) {
        RoleInfo role = new RoleInfo();
        role.setId(id);
        return role;
    }

    @Test
    public void newRolesAreShownWithoutTheOldPick() {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo picked = role(2);
        AccountListAdapter adapter = new AccountListAdapter(app, new ArrayList<>(Arrays.asList(role(1), picked)), picked, true, null, null);
        // A one-element array lets the anonymous observer set a flag that the test method reads
        // afterwards, because captured locals must be effectively final.
        boolean[] told = new boolean[1];
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = true;
            }
        });
        adapter.setAccounts(new ArrayList<>(Arrays.asList(role(3), role(4))));
        assertTrue("the list was not told of the new roles", told[0]);
        assertNull(adapter.getSelected());   // not role 4, which sits where role 2 was
    }
}
