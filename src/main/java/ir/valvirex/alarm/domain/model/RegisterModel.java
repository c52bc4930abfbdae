/*
 * Holds a password and its repetition for registration, checking each for length and the pair for
 * equality. The length checks return -1 for null or empty, 0 below six characters and 1 otherwise.
 */
package ir.valvirex.alarm.domain.model;

public class RegisterModel {

    private String password;

    private String repeatePassword;


    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRepeatePassword() {
        return repeatePassword;
    }

    public void setRepeatePassword(String repeatePassword) {
        this.repeatePassword = repeatePassword;
    }

    public int isValidatePassword(){
        int n;
        if (password == null)
            return -1;
        else {
            if (password.length() == 0) {
                n = -1;
            }else{
                if (password.length() < 6) {
                    n = 0;

                } else if (password.length() >= 6){
                    n = 1;
                }else {
                    n = -2;
                }
            }
        }
        return n;
    }


    /**
     * Applies the same limits as isValidatePassword to the repeated value, so a 5-character repeat
     * gives 0 even when it matches.
     */
    public int isValidsimRepeatePassword(){
        int n;
        if (repeatePassword == null)
            return -1;
        else {
            if (repeatePassword.length() == 0) {
                n = -1;
            }else{
                if (repeatePassword.length() < 6) {
                    n = 0;

                } else if (repeatePassword.length() >= 6){
                    n = 1;
                }
                else {
                    n = -2;
                }
            }
        }
        return n;
    }


    /**
     * False if either side is null; otherwise an exact, case-sensitive match, so two empty strings
     * return true. Matching alone does not enforce six characters, so it is paired with the length
     * checks.
     */
    public boolean checkSamePassword(){
        if (repeatePassword ==null)
            return false;
        else if (password ==null)
            return false;
        else if (repeatePassword.equals(password))
            return true;
        else
            return false;
    }

    @Override
    public String toString() {
        return "RegisterModel{" +
                "password='" + password + '\'' +
                ", repeatePassword='" + repeatePassword + '\'' +
                '}';
    }
}
