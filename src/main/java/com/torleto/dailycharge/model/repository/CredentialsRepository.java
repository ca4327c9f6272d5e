/*
 * Keeps the app's credentials in one CredentialsData row with key 1: email, password, zip code,
 * two secret question ids and an installation id. Every save method follows the same pattern
 * inside a transaction. It loads the row through getCredentials, or gets a fresh object carrying
 * id 1, sets only the fields it was given, and writes the object with insertWithoutSettingPk.
 * Fields that a save does not name keep whatever values the loaded object had.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.CredentialsData;
import com.torleto.dailycharge.model.entity.CredentialsDataDao;
import com.torleto.dailycharge.model.entity.DaoSession;

public class CredentialsRepository extends BaseRepository {
    private final CredentialsDataDao credentialsDao;

    /**
     * Protected, so code outside the package and its subclasses obtains the repository through
     * CredentialsRepositoryFactory.
     */
    protected CredentialsRepository(DaoSession session, CredentialsDataDao credentialsDao) {
        super(session);
        this.credentialsDao = credentialsDao;
    }

    // Credentials live in a single row with id 1
    public CredentialsData getCredentials() {
        // load returns null when the row does not exist yet. The fresh object then has every field
        // but the id unset, and it is not stored until a save method writes it.
        CredentialsData data = credentialsDao.load(1L);
        if (data == null) {
            data = new CredentialsData();
            data.setId(1L);
        }

        return data;
    }

    public void savePassword(final String password) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                // Only the password changes. Email, zip code, question ids and installation id are
                // carried over from the loaded row, or stay unset on the first save.
                CredentialsData data = getCredentials();
                data.setPassword(password);
                credentialsDao.insertWithoutSettingPk(data);
            }
        });
    }

    /**
     * The question ids are stored as given; no check is made that they differ or refer to existing
     * questions.
     */
    public void savePasswordAndQuestions(final String password, final int firstSecretQuestionId,
                                         final int secondSecretQuestionId) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                CredentialsData data = getCredentials();
                data.setPassword(password);
                data.setFirstSecretQuestionId(firstSecretQuestionId);
                data.setSecondSecretQuestionId(secondSecretQuestionId);
                credentialsDao.insertWithoutSettingPk(data);
            }
        });
    }

    public void saveEmailAndZipCode(final String email, final String zipCode) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                CredentialsData data = getCredentials();
                data.setEmail(email);
                data.setZipCode(zipCode);
                credentialsDao.insertWithoutSettingPk(data);
            }
        });
    }

    public void saveEmailPasswordZipCode(final String email, final String password, final String zipCode) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                CredentialsData data = getCredentials();
                data.setEmail(email);
                data.setPassword(password);
                data.setZipCode(zipCode);
                credentialsDao.insertWithoutSettingPk(data);
            }
        });
    }

    /**
     * Overwrites every field except the installation id, which is kept from the loaded row.
     */
    public void saveAllCredentials(final String email, final String password, final String zipCode,
                                   final int firstSecretQuestionId, final int secondSecretQuestionId) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                CredentialsData data = getCredentials();
                data.setEmail(email);
                data.setPassword(password);
                data.setZipCode(zipCode);
                data.setFirstSecretQuestionId(firstSecretQuestionId);
                data.setSecondSecretQuestionId(secondSecretQuestionId);
                credentialsDao.insertWithoutSettingPk(data);
            }
        });
    }

    /**
     * Changes only the installation id, so the other save methods leave it in place and this one
     * leaves their fields in place.
     */
    public void saveInstallationId(final String installationId) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                CredentialsData data = getCredentials();
                data.setInstallationId(installationId);
                credentialsDao.insertWithoutSettingPk(data);
            }
        });
    }

    public void saveEmail(final String email) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                CredentialsData data = getCredentials();
                data.setEmail(email);
                credentialsDao.insertWithoutSettingPk(data);
            }
        });
    }
}
