/*
 * Wraps one LoginDataSource; the static instance field lets the factory share a single holder
 * across view models.
 */
package app.auth.data;

import com.quavevel.level3.data.LoginDataSource;

public class DataSourceHolder {
    public static volatile DataSourceHolder instance;
    public LoginDataSource dataSource;
    public DataSourceHolder(LoginDataSource dataSource){
        this.dataSource = dataSource;
    }
}
