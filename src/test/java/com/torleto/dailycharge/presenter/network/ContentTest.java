/*
 * Checks the content endpoints against an AppServer rule: list endpoints come back parsed, an
 * article download is a zip whose page equals the bundled copy, ContentFileStore unpacks a zip to
 * disk, an article sync fetches a new article's page, and a points upload answers the balance. The
 * tests share ARTICLE, an id the server serves and the assets hold a page for.
 */
package com.torleto.dailycharge.presenter.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.model.entity.ArticleLikeEvent;
import com.torleto.dailycharge.model.entity.PointsData;
import com.torleto.dailycharge.model.entity.PointsEarnEvent;
import com.torleto.dailycharge.presenter.network.call.body.RulesMatrixResponseBody;
import com.torleto.dailycharge.presenter.network.endpoint.ArticleTopicService;
import com.torleto.dailycharge.presenter.network.endpoint.CharityService;
import com.torleto.dailycharge.presenter.network.endpoint.ContentFolderService;
import com.torleto.dailycharge.presenter.network.endpoint.MediaService;
import com.torleto.dailycharge.presenter.network.endpoint.PointsDataSync;
import com.torleto.dailycharge.presenter.network.endpoint.RuleSync;
import com.torleto.dailycharge.presenter.network.endpoint.SalutationFetcher;
import com.torleto.dailycharge.presenter.network.endpoint.SurveyQuizBulkSync;
import com.torleto.dailycharge.presenter.network.endpoint.SurveyQuizSync;
import com.torleto.dailycharge.presenter.network.endpoint.TipSync;
import com.torleto.dailycharge.presenter.sync.ArticleSyncTask;
import com.torleto.dailycharge.presenter.sync.ContentFileStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/** The content endpoints, through the app's services and call classes, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    /**
     * Its bundled page is under src/main/assets/init_bundle/files/articles/1002, the file the
     * download test compares against.
     */
    private static final long ARTICLE = 1002;

    @Rule public final AppServer server = new AppServer();

    @Test
    public void contentListsArriveParsed() throws Exception {
        ArticleTopicService articles = Host.provided(ArticleTopicService.class);
        // One like event is sent for ARTICLE before reading, so the list should show 1 like on it
        // and 0 on every other article.
        articles.likeArticles(Collections.singletonList(new ArticleLikeEvent(null, ARTICLE, false, null, 1700000000000L)));

        assertFalse(articles.getTopics().get(0).getName().isEmpty());
        for (Article article : articles.getArticles()) {
            assertEquals(article.getId() == ARTICLE ? 1 : 0, article.getLikes());
        }
        // The liked list returns the article with a document like id filled in, where the sent
        // event had null.
        List<ArticleLikeEvent> liked = articles.getLikedArticles();
        assertEquals(ARTICLE, liked.get(0).getArticleId());
        assertNotNull(liked.get(0).getDocumentLikeId());
        assertFalse(articles.getArticle().getName().isEmpty());
        assertEquals("Legal", Host.provided(ContentFolderService.class).getContentFolders().get(0).getName());
        // Five tips and four salutations, the same counts the bundle puts into TIP and SALUTATION.
        assertEquals(5, Host.provided(TipSync.class).fetchTips().size());
        assertFalse(Host.provided(SurveyQuizSync.class).fetchSurveyQuizzes().isEmpty());
        SurveyQuizBulkSync surveys = Host.provided(SurveyQuizBulkSync.class);
        assertFalse(surveys.fetchSurveyQuizzes().isEmpty());
        // Both bulk fetches are checked, so a repeated fetch must still return quizzes.
        assertFalse(surveys.fetchSurveyQuizzesAgain().isEmpty());
        assertEquals(4, Host.provided(SalutationFetcher.class).fetchSalutations().size());
        RulesMatrixResponseBody matrix = Host.provided(RuleSync.class).fetchRulesMatrix();
        assertTrue(matrix.getArticles().length > 0 && matrix.getDailyTips().length > 0);
        // The server holds no donations, so the list is empty rather than null.
        assertTrue(Host.provided(CharityService.class).getCharityDonations().isEmpty());
    }

    @Test
    public void fileDownloadDecodesToTheFilesBytes() throws Exception {
        // The call returns the raw zip bytes, which are unpacked here by hand.
        byte[] file = Host.provided(MediaService.class).downloadContent(ARTICLE);

        // Only the first entry is read, and it must be index.html.
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(file));
        ZipEntry entry = zip.getNextEntry();
        assertEquals("index.html", entry.getName());
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies the entry in 8 KB chunks until read reports the end of the entry with -1.
        for (int n; (n = zip.read(buffer)) > 0; ) {
            page.write(buffer, 0, n);
        }
        // The page is compared byte for byte with the copy shipped in the assets.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/init_bundle/files/articles/" + ARTICLE + "/index.html")),
                page.toByteArray());
    }

    /** An article zip that packs its files, a folder among them, under "system_android" is stored without that folder. */
    @Test
    public void anArticlePackedUnderSystemAndroidKeepsItsFolders() throws Exception {
        // Builds a zip in memory. Its two entries, one of them in a subfolder, sit under
        // system_android, and each holds its own name as content.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        for (String name : new String[]{"system_android/index.html", "system_android/images/logo.png"}) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(name.getBytes("UTF-8"));
            zip.closeEntry();
        }
        // Closing writes the zip's central directory; before that the bytes are not a complete
        // zip.
        zip.close();

        ContentFileStore store = Host.provided(ContentFileStore.class);
        store.saveItem(ContentFileStore.ContentType.ARTICLE, ARTICLE, bytes.toByteArray());
        File article = store.getItemDirById(ContentFileStore.ContentType.ARTICLE, ARTICLE);
        assertTrue(new File(article, "index.html").isFile());
        assertTrue(new File(article, "images/logo.png").isFile());
        // Only the system_android prefix is dropped. images/ stays, so paths inside the article
        // keep their structure.
        assertFalse(new File(article, "system_android").exists());
    }

    /** An article sync downloads the content of each article that is new to the phone. */
    @Test
    public void articleSyncDownloadsTheNewArticlesContent() {
        // No splash has run in this test, so ARTICLE's page is absent until the sync downloads it.
        File page = new File(Host.provided(ContentFileStore.class)
                .getItemDirById(ContentFileStore.ContentType.ARTICLE, ARTICLE), "index.html");
        assertFalse(page.exists());

        // run() is called directly, and the page is expected to be written by the time it returns.
        Host.provided(ArticleSyncTask.class).run();
        assertTrue(page.isFile());
    }

    @Test
    public void progressUploadAnswersTheNewBalance() throws Exception {
        // Points go up as four lists. The first two hold one event each, worth 10 and 5, and the
        // last two are empty.
        PointsData points = Host.provided(PointsDataSync.class).syncPointsEarned(Arrays.asList(
                Collections.singletonList(new PointsEarnEvent(ARTICLE, 10, 0, 1700000000000L)),
                Collections.singletonList(new PointsEarnEvent(7, 5, 1, 1700000000000L)),
                Collections.<PointsEarnEvent>emptyList(), Collections.<PointsEarnEvent>emptyList()));

        // 10 + 5 = 15, for both the balance and the total.
        assertEquals(15, points.getBalance());
        assertEquals(15, points.getTotal());
    }
}
