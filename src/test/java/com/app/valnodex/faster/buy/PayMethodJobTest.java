package com.app.valnodex.faster.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.app.valnodex.faster.address.MyAddressOpActivity;
import com.app.valnodex.faster.payment.ui.PayMothedSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.device.Phone;

/**
 * The pay-method picker job: the address editor passes no lists, so the picker loads them with
 * r=api/tPay/payMethodList, and the tapped method comes back.
 */
@RunWith(standin.device.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PayMethodJobTest {

    @Test
    public void thePickedMethodReturnsToTheAddressEditor() {
        Phone phone = new Phone().launch();
        phone.tap("上海市");
        phone.waitReplies();
        phone.tap("casual_go");
        // Opened straight from the home tab, so the editor carries no pay-method lists and the
        // picker has to fetch them.
        phone.start(MyAddressOpActivity.class.getName());
        phone.waitReplies();
        phone.tap("view_paymethod");
        // The wait covers the picker's own request for the method list.
        phone.waitReplies();
        assertTrue(phone.top() instanceof PayMothedSelectActivity);
        // cash on delivery is allowed here, so the offline method follows the online ones
        assertNotNull(phone.find("支付宝"));
        // No wait follows: returning the chosen method is local, with no request.
        phone.tap("货到付款");
        assertTrue(phone.top() instanceof MyAddressOpActivity);
        assertEquals("货到付款", ((TextView) phone.find("tvpaymethod")).getText().toString());
    }
}
