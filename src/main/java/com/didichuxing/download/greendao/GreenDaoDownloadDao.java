/*
 * Implements the engine's DownloadDao over greenDAO. The constructor opens a writable database,
 * creates DOWNLOAD_INFO on first open and builds one DownloadInfoDao over it. queryByUrl returns a
 * url's records ordered by threadId, so the engine's get(0) is always the lowest thread.
 */
package com.didichuxing.download.greendao;

import android.content.Context;

import com.didichuxing.download.core.db.DownloadDao;
import com.didichuxing.download.core.db.DownloadInfo;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * The download records in their own database ("download.db") through greenDAO.
 */
public class GreenDaoDownloadDao implements DownloadDao {

    private static final String DB_NAME = "download.db";
    private static final int DB_VERSION = 1;

    private final DownloadInfoDao dao;

    public GreenDaoDownloadDao(Context context) {
        // The database opens on the constructing thread, and onCreate runs here the first time the
        // file is created.
        Database db = new OpenHelper(context.getApplicationContext()).getWritableDb();
        DaoConfig config = new DaoConfig(db, DownloadInfoDao.class);
        // With no identity scope, every query builds new DownloadInfo objects, so two reads of one
        // row give separate instances.
        config.initIdentityScope(IdentityScopeType.None);
        dao = new DownloadInfoDao(config);
    }

    @Override
    public List<DownloadInfo> queryByUrl(String url) {
        return dao.queryBuilder().where(DownloadInfoDao.Properties.Url.eq(url))
                .orderAsc(DownloadInfoDao.Properties.ThreadId).list();
    }

    @Override
    public void update(DownloadInfo info) {
        dao.update(info);
    }

    @Override
    public void insert(DownloadInfo info) {
        dao.insert(info);
    }

    /** Creates the table on first open. */
    private static class OpenHelper extends DatabaseOpenHelper {

        OpenHelper(Context context) {
            super(context, DB_NAME, DB_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            DownloadInfoDao.createTable(db, false);
        }
    }
}
