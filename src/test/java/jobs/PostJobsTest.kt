/*
 * Robolectric tests that drive the moments feed, the following tab, my posts, post detail and the
 * publish page against the test server. Each test signs in first, seeds posts or comments through
 * the server API (apiAs with another account's token when the post must be someone else's), then
 * taps views and polls either the server or the views with waitUntil. rowWith is the shared way to
 * find a post row: it re-reads its list supplier on every poll, because fragments and their
 * RecyclerViews may not exist yet when a test starts waiting. The last test detaches the publish
 * page's own upload observer before counting upload finishes.
 */
package jobs

import android.content.Intent
import android.os.Looper
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zentabex.generation.R
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.zentabex.generation.business.mainpage.view.MyPostActivity
import com.zentabex.generation.business.mainpage.view.PostActivity
import com.zentabex.generation.business.mainpage.view.PostDetailActivity
import com.zentabex.generation.business.mainpage.view.PersonalVideoFragment
import com.zentabex.generation.business.mainpage.view.PostFragment
import com.zentabex.generation.business.mainpage.view.VideoPlayActivity
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.business.voiceroom.viewmodel.FileUploadViewModel
import com.zentabex.generation.data.repository.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.time.Duration

/** J31-J32: moments (feed, like, detail with comments, delete, my posts) and publishing a post. */
class PostJobsTest : SignedInTest() {
    /**
     * Fetches the post's detail with the signed-in token; tests read isLike and comment from it,
     * or search its whole JSON text for a comment.
     */
    private fun postOf(id: Int) = api("dynamic/detail", "id" to id)

    /** The row of [list] whose content reads [text], once the feed has loaded it. */
    private fun rowWith(list: () -> RecyclerView?, text: String): View {
        // Holds the match from the poll that ended the wait; only attached children are searched,
        // so a row must be laid out, not merely in the adapter.
        var row: View? = null
        waitUntil {
            // A null list, such as a fragment without a view yet, leaves row null and keeps the
            // wait going.
            row = list()?.let { rv ->
                (0 until rv.childCount).map { rv.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.tv_content)?.text?.toString() == text }
            }
            row != null
        }
        return row!!
    }

    @Test
    fun j31FeedListsOthersVideoPostLikeReachesServerAndVideoPlays() {
        loginAs("13900000002")
        // The nanoTime suffix makes the text unique on a server shared by tests, so rowWith
        // matches only this run's post.
        val text = "晚风很温柔 ${System.nanoTime()}"
        val video = "${server.baseUrl()}/v1/upload/file/seed/video_anchor_4.mp4"
        // Posted by a different account so it shows in this user's recommended feed; the id
        // returned lets the test check likes on the server.
        val id = apiAs(tokenOf("13800000004"), "dynamic/add", "content" to text, "video" to video,
            "img" to "${server.baseUrl()}/v1/upload/file/seed/cover_anchor_4.png")["id"].asInt
        val main = openMain(token)
        main.findViewById<TabLayout>(R.id.main_bottom_bar).getTabAt(1)!!.select()   // 动态, 推荐
        // Several PostFragments can exist under the main page; type "1" selects the recommended
        // one, looked up again on each call.
        val feed = { main.supportFragmentManager.fragments.filterIsInstance<PostFragment>()
            .firstOrNull { it.type == "1" }?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        rowWith(feed, text).findViewById<View>(R.id.ll_like).performClick()
        // Waiting on the server confirms the like was sent, not only drawn.
        waitUntil { postOf(id)["isLike"].asBoolean }
        // the row turns liked, so the next tap takes the like back
        waitUntil { rowWith(feed, text).findViewById<TextView>(R.id.tv_like_count).text.toString() == "1" }
        rowWith(feed, text).findViewById<View>(R.id.ll_like).performClick()
        waitUntil { !postOf(id)["isLike"].asBoolean }
        // The post has a video, so the first cell of its grid opens the player.
        rowWith(feed, text).findViewById<ViewGroup>(R.id.nineImageView).getChildAt(0).performClick()
        // The Intent captured by waitStarted is launched so the player receives the extras the row
        // put in it.
        val play = launch(VideoPlayActivity::class.java, waitStarted(VideoPlayActivity::class.java))
        assertEquals(video, play.findViewById<GSYVideoView>(com.zentabex.livelibrary.R.id.video_player).url)
    }

    @Test
    fun j31FollowingTabListsOnlyPostsOfPeopleIFollow() {
        loginAs("13900000001")
        // Following one author and unfollowing the other before either posts, so exactly one of
        // the two new posts belongs in the following tab.
        api("user/follow/add", "user_id" to 100006)
        api("user/follow/delete", "user_id" to 100003)
        val n = System.nanoTime()
        apiAs(tokenOf("13800000003"), "dynamic/add", "content" to "没关注的人 $n")
        apiAs(tokenOf("13800000006"), "dynamic/add", "content" to "关注的人 $n")
        val main = openMain(token)
        main.findViewById<TabLayout>(R.id.main_bottom_bar).getTabAt(1)!!.select()
        val blog = main.supportFragmentManager.fragments.filterIsInstance<PersonalVideoFragment>().single().requireView()
        blog.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()   // 关注
        // The pager must reach the following page before its type "2" fragment is looked for.
        waitUntil { blog.findViewById<ViewPager2>(R.id.viewPager2).currentItem == 1 }
        val following = main.supportFragmentManager.fragments.filterIsInstance<PostFragment>().first { it.type == "2" }
        rowWith({ following.view?.findViewById(R.id.recyclerView) }, "关注的人 $n")
        // Checked on the adapter's data, so the unfollowed post cannot pass just by being scrolled
        // out of view.
        assertTrue(following.mAdapter.data.none { it.content == "没关注的人 $n" })
    }

    @Test
    fun j31MyPostsListsMyPostAndLikeReachesServer() {
        loginAs("13800000002")
        val text = "今天天气真好 ${System.nanoTime()}"
        val id = api("dynamic/add", "content" to text)["id"].asInt
        val a = launch(MyPostActivity::class.java)
        val row = rowWith({ a.findViewById(R.id.recyclerView) }, text)
        row.findViewById<View>(R.id.ll_like).performClick()
        waitUntil { postOf(id)["isLike"].asBoolean }
        rowWith({ a.findViewById(R.id.recyclerView) }, text).performClick()
        val detail = waitStarted(PostDetailActivity::class.java)
        // The detail page is opened with the post carried in the "data" extra.
        assertTrue(detail.hasExtra("data"))
    }

    @Test
    fun j31CommentOnPostDetailIsSavedAndShown() {
        loginAs("13900000004")
        val author = tokenOf("13800000003")
        val id = apiAs(author, "dynamic/add", "content" to "来聊聊")["id"].asInt
        // the author's posts, as their profile's posts tab shows them
        val profile = launch(UserCenterActivity::class.java,
            Intent(app, UserCenterActivity::class.java).putExtra("userId", "100003"))
        val posts = { profile.supportFragmentManager.fragments.filterIsInstance<PostFragment>().firstOrNull()?.view }
        rowWith({ posts()?.findViewById(R.id.recyclerView) }, "来聊聊").performClick()
        val d = launch(PostDetailActivity::class.java, waitStarted(PostDetailActivity::class.java))
        val input = d.findViewById<EditText>(R.id.et_input)
        input.setText("说得好")
        // Sending goes through the keyboard's send action on the input.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitUntil { postOf(id).toString().contains("说得好") }
    }

    /** J31 rule: once the author's reply to a comment is sent, their next text is a comment of its own, not another reply. */
    @Test
    fun j31AuthorsTextAfterAReplyIsACommentOfItsOwn() {
        loginAs("13800000001")
        val id = api("dynamic/add", "content" to "回复之后")["id"].asInt
        // Seeds one comment from another account, so the detail page lists exactly one comment
        // row.
        apiAs(tokenOf("13900000004"), "comment/add", "dynamicId" to id, "content" to "沙发")
        val a = launch(MyPostActivity::class.java)
        rowWith({ a.findViewById(R.id.recyclerView) }, "回复之后").performClick()
        val d = launch(PostDetailActivity::class.java, waitStarted(PostDetailActivity::class.java))
        val comments = d.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { comments.childCount == 1 }
        // Tapping the comment turns the next send into a reply to it.
        comments.getChildAt(0).performClick()
        val input = d.findViewById<EditText>(R.id.et_input)
        input.setText("谢谢")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // An emptied input shows the reply was sent before the second text is typed.
        waitUntil { input.text.isEmpty() }
        input.setText("大家好")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitUntil { postOf(id).toString().contains("大家好") }
        // The reply is not among the post's comment contents; only the seeded comment and the new
        // one, in that order.
        assertEquals(listOf("沙发", "大家好"), postOf(id)["comment"].asJsonArray.map { it.asJsonObject["content"].asString })
    }

    @Test
    fun j31AuthorDeletesPostFromDetail() {
        loginAs("13800000001")
        val id = api("dynamic/add", "content" to "删掉我")["id"].asInt
        val a = launch(MyPostActivity::class.java)
        rowWith({ a.findViewById(R.id.recyclerView) }, "删掉我").performClick()
        val d = launch(PostDetailActivity::class.java, waitStarted(PostDetailActivity::class.java))
        val focus = d.findViewById<TextView>(R.id.tv_focus)
        // Waits until the button shows the author's delete label, which appears once the page has
        // loaded the post as the author's own.
        waitUntil { focus.text?.toString() == "删除" }
        focus.performClick()
        waitUntil { d.supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        // last() picks the most recently added dialog, the one the tap opened.
        val dialog = d.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        // Polls the same type 3 list the publish test reads until the text is gone.
        waitUntil { !api("dynamic/lists", "type" to 3).toString().contains("删掉我") }
    }

    @Test
    fun j32PublishedPostShowsInMyPostsWithItsTwoPhotos() {
        loginAs("13800000006")
        val text = "新动态 ${System.nanoTime()}"
        val p = launch(PostActivity::class.java)
        p.findViewById<EditText>(R.id.et_input).setText(text)
        // two photos picked from the gallery: PNGs as the server draws them
        PictureSelectionConfig.listener = null
        p.findViewById<View>(R.id.img_choose_photo).performClick()
        waitUntil { PictureSelectionConfig.listener != null }
        val photos = (1..2).map { i ->
            File(app.cacheDir, "post$i.png").apply { writeBytes(URL("${server.baseUrl()}/v1/upload/file/seed/cover_anchor_$i.png").readBytes()) }
        }
        // Hands the two files straight to the selector's result listener, as if the user had
        // picked them.
        PictureSelectionConfig.listener.onResult(photos.map { f -> LocalMedia().apply { path = f.absolutePath; mimeType = "image/png" } })
        p.findViewById<View>(R.id.tv_post).performClick()
        // The page finishing marks the publish as done.
        waitUntil(20) { p.isFinishing }
        val a = launch(MyPostActivity::class.java)
        val row = rowWith({ a.findViewById(R.id.recyclerView) }, text)
        // the uploaded photo's address answers from the replacement server, and Glide put it into the row
        val img = api("dynamic/lists", "type" to 3)["data"].asJsonArray.map { it.asJsonObject }
            .first { it["content"].asString == text }["img"].asJsonArray.map { it.asString }
        assertEquals(2, img.size)
        assertTrue(img[0].startsWith(server.baseUrl() + "/"))
        // The photo's address is downloaded and must byte-match one of the picked files.
        val served = URL(img[0]).readBytes()
        assertTrue(photos.any { it.readBytes().contentEquals(served) })
        val cell = row.findViewById<ViewGroup>(R.id.nineImageView).getChildAt(0).findViewById<ImageView>(R.id.iv_img)
        // The cell holds a BitmapDrawable only once the image has loaded into it.
        waitUntil { cell.drawable is BitmapDrawable }
    }

    @Test
    fun j32ThreePhotosUploadedAtOnceFinishOnceWithThreeAddresses() {
        loginAs("13800000006")
        val p = launch(PostActivity::class.java)
        val upload = ViewModelProvider(p)[FileUploadViewModel::class.java]
        upload.mutableList.removeObservers(p)   // the page would publish every finished upload
        val finished = mutableListOf<List<String>>()
        // Records each successful result's addresses as a list; a run that finishes twice adds two
        // entries.
        upload.mutableList.observeForever { if (it.status == Status.SUCCESS) finished += it.data!!.toList() }
        // One-byte files: this test counts upload finishes and addresses, so the contents need not
        // be images.
        val photos = (1..3).map { i -> File(app.cacheDir, "up$i.png").apply { writeBytes(byteArrayOf(i.toByte())) } }
            .map { f -> LocalMedia().apply { path = f.absolutePath; mimeType = "image/png" } }
        // each run waits for its finish: a run that never finishes, finishes twice or loses an address fails;
        // polled tightly, as waitUntil's 70 ms pacing let the answers' race pass unseen
        repeat(30) { run ->
            upload.uploadFile(photos)
            val end = System.currentTimeMillis() + 5000
            // Run n waits until finished holds n+1 entries (run 0 until 1) or 5 s pass, idling the
            // main looper so LiveData results are delivered.
            while (finished.size <= run && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(1)
            }
        }
        // A further 300 ms of looper time gives any late duplicate finish a chance to arrive
        // before counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(30, finished.size)
        // Each finish must carry three distinct addresses; a repeated or lost address gives a set
        // smaller than 3.
        assertTrue(finished.all { it.toSet().size == 3 })
    }
}
