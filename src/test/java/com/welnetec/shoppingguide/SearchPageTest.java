package com.welnetec.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.welnetec.shoppingguide.page.search.GoodsSearchProActivity;
import com.welnetec.shoppingguide.ui.widget.dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchPageTest extends ShopTestBase {
    /**
     * The hot word goes under the same extra key the index screen uses. It must show as the hint,
     * not as the text.
     */
    private GoodsSearchProActivity start(String launchWord) {
        Goods_Search_Hot_New word = new Goods_Search_Hot_New();
        word.setName(launchWord);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsSearchProActivity.class)
                .putExtra("intent_search_data_from", word);
        GoodsSearchProActivity activity = Robolectric.buildActivity(GoodsSearchProActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void hotWordListsGoodsAndLandsInHistoryWhichClears() {
        GoodsSearchProActivity activity = start("连衣裙");
        EditText edit = (EditText) activity.findViewById(R.id.edt_search_keyword);
        assertEquals("连衣裙", edit.getHint().toString());
        // History starts empty, so its block is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.linear_history_list).getVisibility());
        edit.setText("裙");
        idle();
        // Typing "裙" must give two suggestions from the server.
        assertEquals(2, ((ListView) activity.findViewById(R.id.list_relative_search_word)).getCount());
        assertTrue(activity.findViewById(R.id.layout_search_word_relative).isShown());

        ViewGroup hot = (ViewGroup) activity.findViewById(R.id.flowlayout_search_hot);
        assertEquals("T恤", ((TextView) hot.getChildAt(1)).getText().toString());
        // Searching the hot word at position 1 must list only its goods.
        hot.getChildAt(1).performClick();
        idle();
        String screen = screenText(activity);
        assertTrue(screen.contains("纯棉T恤 女 宽松"));
        assertFalse(screen.contains("高腰半身裙"));
        // 结果页改词再搜，返回后也在历史里
        View searchAll = activity.findViewById(R.id.linear_right_icon_search_all);
        ((EditText) ((View) searchAll.getParent()).findViewById(R.id.edt_search_keyword)).setText("耳机");
        searchAll.performClick();
        idle();

        // Back from the results must return to the start view. History lists the newest word
        // first, so "耳机" comes before "T恤".
        activity.onBackPressed();
        idle();
        ViewGroup history = (ViewGroup) activity.findViewById(R.id.flowlayout_search_history);
        assertTrue(history.isShown());
        assertEquals("耳机", ((TextView) history.getChildAt(0)).getText().toString());
        assertEquals("T恤", ((TextView) history.getChildAt(1)).getText().toString());
        activity.findViewById(R.id.linear_clear_history).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.linear_history_list).getVisibility());
    }

    @Test
    public void clipboardPromptConfirmSearchesCopiedText() {
        // The clipboard is set after launch. The prompt about it is checked only after the first
        // search, which uses the hint word "零食" because the input is empty.
        GoodsSearchProActivity activity = start("零食");
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "耳机"));
        // 没有输入时搜索提示词
        activity.findViewById(R.id.linear_right_icon_search).performClick();
        idle();
        assertTrue(screenText(activity).contains("坚果零食大礼包"));

        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否要搜索“耳机”？", dialog.getMessageView().getText().toString());
        dialog.getPositiveButton().performClick();
        idle();
        String screen = screenText(activity);
        assertTrue(screen.contains("蓝牙耳机 无线"));
        assertFalse(screen.contains("坚果零食大礼包"));

        // 搜索失败：不留上一个词的商品，显示错误页，重新加载后列出
        View searchAll = activity.findViewById(R.id.linear_right_icon_search_all);
        EditText edit = (EditText) ((View) searchAll.getParent()).findViewById(R.id.edt_search_keyword);
        // A failed search must clear the previous word's goods, not leave them behind the error
        // page.
        server.setFailing(true);
        edit.setText("T恤");
        searchAll.performClick();
        idle();
        screen = screenText(activity);
        assertTrue(screen.contains("重新加载") && !screen.contains("蓝牙耳机 无线"));
        // The reload button is found in the results layout, two levels above the search bar.
        server.setFailing(false);
        ((View) searchAll.getParent().getParent()).findViewById(R.id.btn_error_reload).performClick();
        idle();
        screen = screenText(activity);
        assertTrue(screen.contains("纯棉T恤 女 宽松") && !screen.contains("重新加载"));

        // 结果页改词再搜，没有商品时显示空页
        edit.setText("手机");
        // "手机" has no goods on the server, so the empty page must show.
        searchAll.performClick();
        idle();
        assertTrue(screenText(activity).contains("没有找到相关商品"));
    }
}
