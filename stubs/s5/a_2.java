// Stand-in for Firebase's installation response (no registry serves it): only the constructor PagerDependencies calls.
package s5;

public class a_2 {
    public a_2(String fid, c_2 registrationStatus, String authToken, String refreshToken, Long expiresInSecs,
            Long tokenCreationEpochInSecs, String firebaseInstallationsError) {
    }
}
