package com.torleto.dailycharge.presenter.network.call.body;

/**
 *  Request Body of Secret Questions.
 *
 */
public class GetSecretQuestionsRequestBody extends IdentifyRequestBody {

    private final String email;

    /**
     * Constructor.
     *
     * @param email   Field email.
     */
    public GetSecretQuestionsRequestBody(String email) {
        // The email is the only field this body adds to IdentifyRequestBody.
        this.email = email;
    }
}
