/*
 * Signs the user in with a Google account, registers that account with a backend, then fetches the
 * offer list before opening the category screen. onCreate asks for phone-state and storage
 * permissions, builds a sign-in client tied to this activity, and starts the interactive sign-in.
 * onStart also tries a silent sign-in, and both routes end in handleSignInResult. That method
 * sends a signup request, then an offers request whose reply reaches getData, which fills
 * Constant.videoOfferList and replaces this screen with VideoListActivity. The device id is kept
 * in a static field and copied to Constant.uuid.
 */
package video2017.hindivideos.dbv.hindivids;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

import video2017.hindivideos.dbv.JsonOperetionRequest.GetResponse;
import video2017.hindivideos.dbv.JsonOperetionRequest.JsonRequest;
import video2017.hindivideos.dbv.contantsdata.Constant;
import video2017.hindivideos.dbv.contantsdata.MarshMallowPermission;
import video2017.hindivideos.dbv.contantsdata.VideoOffers;

public class MainActivity extends AppCompatActivity implements
        GoogleApiClient.OnConnectionFailedListener, GetResponse {

    private static final String TAG = "SignInActivity";
    /**
     * Request code that links the sign-in intent started in signIn to the result checked in
     * onActivityResult; the two must match.
     */
    private static final int RC_SIGN_IN = 9001;
    private GoogleApiClient mGoogleApiClient;
    private ProgressDialog mProgressDialog;
    /**
     * Static, so a device id read once survives across instances. It stays null until a successful
     * sign-in runs with READ_PHONE_STATE granted.
     */
    private static String uuid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MarshMallowPermission permission = new MarshMallowPermission(this);
        permission.setReadPhoneState();
        permission.checkPermissionForExternalStorage();
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // enableAutoManage lets the library connect and disconnect the client along with this
        // activity's lifecycle, and report failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        signIn();

    }

    @Override
    public void onStart() {
        super.onStart();


        // signIn is also launched from onCreate, so during one launch handleSignInResult may run
        // both from here and from onActivityResult. Each run sends the signup and offers requests.
        OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);
        if (opr.isDone()) {
            Log.d(TAG, "Got cached sign-in");
            GoogleSignInResult result = opr.get();
            handleSignInResult(result);
        } else {
            // No cached result yet: wait for the asynchronous silent sign-in.
            showProgressDialog();
            opr.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                @Override
                public void onResult(GoogleSignInResult googleSignInResult) {
                    hideProgressDialog();
                    handleSignInResult(googleSignInResult);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    private void handleSignInResult(GoogleSignInResult result) {
        Log.d(TAG, "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            // parmName and parm are parallel lists: the name at each index labels the value at the
            // same index. Every add to one must be paired with an add to the other, in the same
            // order.
            List<String> parmName = new ArrayList<String>();
            List<String> parm = new ArrayList<String>();
            parmName.add("username");
            parm.add(acct.getId());
            parmName.add("source");
            parm.add("google");
            parmName.add("key");
            parm.add(acct.getIdToken());
            TelephonyManager tManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            // Without the permission the device id is not read, and uuid keeps whatever it held
            // before (null on a first run). That value is still sent as uuid.
            if (checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                MainActivity.uuid = tManager.getDeviceId();
            }
            Constant.uuid = MainActivity.uuid;

            parmName.add("uuid");
            parm.add(MainActivity.uuid);
            parmName.add("email");
            parm.add(acct.getEmail());
            parmName.add("displayName");
            parm.add(acct.getDisplayName());
            parmName.add("gender");
            parm.add("M");
            parmName.add("profile_pics");
            // Concatenating with an empty string turns a missing photo URL into the text "null"
            // rather than a null value.
            parm.add(acct.getPhotoUrl() + "");
            Log.i("~~~~~>>>", "in sign in");
            JsonRequest signUpRequest = new JsonRequest(getApplicationContext(), parmName, parm,
                    "https://backend.example/api/freerecharge/signup");
            String res = signUpRequest.execute() + "";
            Log.e("~~~rex>>>", "res>>" + res);
            List<String> offersParmName = new ArrayList<>();
            List<String> offersParm = new ArrayList<>();
            offersParmName.add("uuid");
            offersParm.add(Constant.uuid);
            JsonRequest offersRequest = new JsonRequest(getApplicationContext(), offersParmName, offersParm,
                    "https://backend.example/api/freerecharge/offers");

            // Registers this activity as the GetResponse receiver of the offers request before the
            // request runs.
            offersRequest.getResponse = this;
            offersRequest.execute();
        }
    }

    private void revokeAccess() {
        Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(@NonNull Status status) {
                    }
                });
    }


    /**
     * The dialog is created on first use and reused after that. hideProgressDialog only hides it,
     * so the same instance can be shown again.
     */
    private void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
            mProgressDialog.setIndeterminate(true);
        }

        mProgressDialog.show();
    }

    private void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.hide();
        }
    }

    private void signIn() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Parses Constant.responsString as a JSON array of offer objects and builds a fresh
     * Constant.videoOfferList from it, one VideoOffers per element. Each field is read by key and
     * concatenated with an empty string, so an absent key becomes the text "null"; the "package"
     * key fills packages. If parsing or a cast fails, the exception is printed and this screen
     * stays open. A failure inside the loop leaves the list partly filled. It always returns null.
     */
    @Override
    public Void getData(String response) {
        try {
            Log.i("~~~~~>>>", "getdata");
            JSONParser parser = new JSONParser();
            JSONArray array = (JSONArray) parser.parse(Constant.responsString);
            Constant.videoOfferList = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                VideoOffers videoOffers = new VideoOffers();
                videoOffers.setId((((JSONObject) array.get(i)).get("id")) + "");
                videoOffers.setName((((JSONObject) array.get(i)).get("name")) + "");
                videoOffers.setLogo((((JSONObject) array.get(i)).get("logo")) + "");
                videoOffers.setShortDescription((((JSONObject) array.get(i)).get("shortDescription")) + "");
                videoOffers.setLongDescription((((JSONObject) array.get(i)).get("longDescription")) + "");
                videoOffers.setSummary((((JSONObject) array.get(i)).get("summary")) + "");
                videoOffers.setDetail_description((((JSONObject) array.get(i)).get("detail_description")) + "");
                videoOffers.setUrl((((JSONObject) array.get(i)).get("url")) + "");
                videoOffers.setPackages((((JSONObject) array.get(i)).get("package")) + "");
                videoOffers.setAffiliateSubId((((JSONObject) array.get(i)).get("affiliateSubId")) + "");
                Constant.videoOfferList.add(videoOffers);
            }


                // CLEAR_TOP together with finish leaves the category screen on top, so pressing
                // back there does not return to this sign-in screen.
                Intent intent = new Intent(MainActivity.this, VideoListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }
}
