package cn.welleno.sdk.gosdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestEnv.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.welleno.api.GoGameSDK;
import cn.welleno.api.PayInfo;
import cn.welleno.sdk.gosdk.util.ObjectStore;
import testsupport.Results;

/** A player pays through the SDK's own pay screens (usesdk=1). */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

	@BeforeClass
	public static void serverUp() {
		server();
	}

	/** What the game's listener heard. */
	private final Results heard = new Results();

	/**
	 * A valid pay request: a user id, a name, a price of 6.0 and a description short enough to
	 * pass the length check.
	 */
	private static PayInfo crystals(String userId) {
		PayInfo info = new PayInfo();
		info.setUserId(userId);
		info.setProductName("水晶");
		info.setAmount(6.0);
		info.setProductMsg("水晶可用于购买游戏道具");
		return info;
	}

	/** GoGameSDK.pay from a game screen, PayView opened and its order answered. */
	private PayView openPayView(PayInfo info) {
		setNetwork(true);
		Activity game = host();
		GoGameSDK.getGoGameSDK().pay(game, info, heard);
		PayView pay = launchNext(PayView.class);
		// The screen creates its order on open; the first thing heard is that order's result.
		waitFor("the order", () -> !heard.isEmpty());
		return pay;
	}

	/**
	 * PayWebView is started by the pay screens, and what it shows is the URL its WebView last
	 * loaded.
	 */
	private static String loadedUrl() {
		PayWebView web = launchNext(PayWebView.class);
		WebView webView = view(web, "webView");
		return shadowOf(webView).getLastLoadedUrl();
	}

	private static void confirmLatestAlert() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue("asks first", d.isShowing());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Clicking the dialog button posts work to the main looper; advance(0) runs it before the
		// test checks the results.
		advance(0);
	}

	@Test
	public void alipayOpensThePayPageForTheOrder() {
		PayView pay = openPayView(crystals("10001"));
		// The pay screen shows the product name, the price as "6.0 元" and the description.
		assertTrue(visibleTexts(pay.getWindow().getDecorView()).containsAll(
				List.of("水晶", "6.0 元", "水晶可用于购买游戏道具")));
		assertEquals(1, heard.size());
		// 2001 carries the server's order number, which starts with "GO" and is used in the buy
		// URL.
		assertEquals(2001, heard.ok(0).getInt("Key"));
		String order = heard.ok(0).getString("UserOrder");
		assertTrue(order, order.startsWith("GO"));

		click(pay, "imageBun_alipay");
		click(pay, "bun_confirm");
		// Confirming Alipay closes PayView and opens PayWebView.
		assertTrue(pay.isFinishing());
		// Alipay is type=1 and carries the order id, user, product name and the PayInfo amount of
		// 6.0.
		assertEquals("http://203.0.113.10/GGame/interface_v2.php?c=IGoOrder&m=IBuy&type=1&order_id=" + order
				+ "&user_id=10001&orderName=水晶&order_amount=6.0", loadedUrl());
	}

	@Test
	public void cardPaymentCarriesWhatThePlayerEntered() {
		PayView pay = openPayView(crystals("10001"));
		String order = heard.ok(0).getString("UserOrder");
		click(pay, "imageBun_cardpay");
		click(pay, "bun_confirm");
		PayCardView card = launchNext(PayCardView.class);
		click(card, "Bun_unicom");
		type(card, "et_card_amount", "25");
		type(card, "et_card_number", "1234567890");
		type(card, "et_card_pass", "9876");
		click(card, "bun_card_confirm");
		assertTrue(card.isFinishing());

		// The card screen's result code and intent are handed back to PayView by hand, as the
		// system would when PayCardView finishes.
		shadowOf(pay).receiveResult(new Intent(pay, PayCardView.class), shadowOf(card).getResultCode(),
				shadowOf(card).getResultIntent());
		// Card payment is type=2. The amount is the card value typed (25), not the product price
		// of 6.0, and the card number, password and the card type picked (UNICOM) are added.
		assertEquals("http://203.0.113.10/GGame/interface_v2.php?c=IGoOrder&m=IBuy&type=2&order_id=" + order
				+ "&user_id=10001&orderName=水晶&order_amount=25&card_number=1234567890&card_password=9876"
				+ "&card_type=UNICOM", loadedUrl());
	}

	@Test
	public void checkPayInfoRefusesBadInfoBeforeAnythingIsSent() {
		Activity game = host();
		GoGameSDK sdk = GoGameSDK.getGoGameSDK();
		PayInfo noUser = crystals(null), noName = crystals("10001"), longMsg = crystals("10001"),
				noPrice = crystals("10001"), tooCheap = crystals("10001");
		noName.setProductName(null);
		longMsg.setProductMsg("水晶可用于购买游戏道具，或者使用部分功能，每日限购十次，请在商城中查看详细说明");
		noPrice.setAmount(null);
		// 0.005 is below the 0.01 minimum price.
		tooCheap.setAmount(0.005);
		sdk.pay(game, noUser, heard);
		sdk.pay(game, noName, heard);
		sdk.pay(game, longMsg, heard);
		sdk.pay(game, noPrice, heard);
		sdk.pay(game, tooCheap, heard);
		for (String t : new String[] {"用户ID不能不能为空", "商品名不能不能为空", "商品简介过长，不能大于30字",
				"商品单价不能为空", "商品单价不能小于0.01个元"}) {
			assertTrue(t, ShadowToast.showedToast(t));
		}
		// All five are refused before any screen starts or anything reaches the listener.
		assertNull("no pay screen", nextStarted());
		assertTrue(heard.isEmpty());

		PayInfo noProductId = crystals("10001");
		sdk.pay(game, noProductId, heard);
		// A PayInfo with no product id gets "1000" filled in by pay.
		assertEquals("1000", noProductId.getProductId());
	}

	@Test
	public void offlineRetryAsksAgainAndARefusedOrderReaches106() {
		setNetwork(false);
		Activity game = host();
		// An empty user id passes the on-screen checks but is refused by the server once the retry
		// sends the order.
		GoGameSDK.getGoGameSDK().pay(game, crystals(""), heard);
		PayView pay = launchNext(PayView.class);
		android.app.Dialog netErr = ShadowDialog.getLatestDialog();
		assertTrue(netErr.isShowing());
		setNetwork(true);
		click(netErr.getWindow().getDecorView(), "fail_page_bn_reload");
		waitFor("the refused order", () -> !heard.isEmpty());
		// The refusal reaches the listener as 106, and it is the only thing heard.
		assertEquals("[106:user_id错误，请检查是否正确传入用户ID]", heard.toString());

		// Confirming with no pay method chosen only shows a toast.
		click(pay, "bun_confirm");
		assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
		click(pay, "imageBun_alipay");
		click(pay, "bun_confirm");
		// With the order refused, confirming Alipay shows an error toast and PayView stays open
		// rather than opening a pay page.
		assertEquals("支付错误！支付订单未成功生成！请返回游戏重新请求！", ShadowToast.getTextOfLatestToast());
		assertFalse(pay.isFinishing());
	}

	@Test
	public void cardScreenWantsTypeAmountNumberAndPassword() {
		PayView pay = openPayView(crystals("10001"));
		click(pay, "imageBun_cardpay");
		click(pay, "bun_confirm");
		PayCardView card = launchNext(PayCardView.class);
		click(card, "bun_card_confirm");
		assertEquals("请选择充值卡类型", ShadowToast.getTextOfLatestToast());
		click(card, "Bun_mobile");
		click(card, "bun_card_confirm");
		// The amount message starts with the given text and continues with more, so only its
		// prefix is checked.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请选择或者输入充值卡面额"));
		click(card, "Bun_100");
		// Picking a preset amount marks that button as selected, and the amount check then passes.
		assertTrue(view(card, "Bun_100").isSelected());
		click(card, "bun_card_confirm");
		assertEquals("请输入充值卡卡号", ShadowToast.getTextOfLatestToast());
		type(card, "et_card_number", "1234567890");
		click(card, "bun_card_confirm");
		assertEquals("请输入充值卡密码", ShadowToast.getTextOfLatestToast());
		// Each missing card field shows its own toast in order: type, amount, number, password.
		// The screen stays open.
		assertFalse(card.isFinishing());
	}

	@Test
	public void aPayScreenWithoutItsPayInfoCloses() {
		// PayView reads its PayInfo from ObjectStore. With none stored, it finishes in onCreate.
		ObjectStore.getInstance().put("PayInfo", null);
		assertTrue(Robolectric.buildActivity(PayView.class).create().get().isFinishing());
	}

	@Test
	public void leavingThePayScreensAsksThenReports2003() {
		PayView pay = openPayView(crystals("10001"));
		// Back only opens a confirmation, so the listener still holds just the 2001 order result.
		pressBack(pay);
		assertEquals(1, heard.size());
		assertFalse("still asking", pay.isFinishing());
		confirmLatestAlert();
		// Confirming leaving reports 2003 as the second entry and closes the screen.
		assertEquals("2003:用户未完成支付操作", heard.get(1));
		assertTrue(pay.isFinishing());

		heard.clear();
		pay = openPayView(crystals("10001"));
		// Choosing this method opens PayWebView directly, and leaving it also asks before
		// reporting 2003.
		click(pay, "imageBun_cftpay");
		click(pay, "bun_confirm");
		PayWebView web = launchNext(PayWebView.class);
		pressBack(web);
		assertEquals(1, heard.size());
		assertFalse("still asking", web.isFinishing());
		confirmLatestAlert();
		assertEquals("2003:用户未完成支付操作", heard.get(1));
		assertTrue(web.isFinishing());
	}
}
