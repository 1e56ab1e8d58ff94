/*
 * Stand-in for SQL Server's linked servers (hana2, JNERP, CRM), which can't be had here: a JDBC
 * driver for URLs "jdbc:linkedserver:h2:..." that hands every connection on to H2 (in MSSQLServer
 * mode) and rewrites what H2 lacks in each statement the program prepares:
 * - openquery(server, '...') becomes a derived table running the quoted query (its doubled quotes
 *   undone), so the SAP query runs on the hana2 tables kept in this database (schema SAPHANADB);
 * - a four-part name [server].[database].[schema].table loses its server part; H2 then ignores the
 *   database part (IGNORE_CATALOGS=TRUE).
 */
package stubs.sqlserver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkedServerDriver implements Driver {

    private static final String PREFIX = "jdbc:linkedserver:";
    private static final Pattern OPENQUERY = Pattern.compile("(?i)openquery\\s*\\(\\s*\\w+\\s*,\\s*'");
    private static final Pattern FOUR_PART_NAME = Pattern.compile("\\[\\w+]\\.(\\[\\w+]\\.\\[\\w+]\\.)");

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        Connection h2 = DriverManager.getConnection("jdbc:" + url.substring(PREFIX.length()), info);
        return (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Connection.class},
                (proxy, method, args) -> {
                    if (method.getName().startsWith("prepare") && args[0] instanceof String sql) {
                        args[0] = translate(sql);
                    }
                    try {
                        return method.invoke(h2, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    static String translate(String sql) {
        sql = FOUR_PART_NAME.matcher(sql).replaceAll("$1");
        StringBuilder out = new StringBuilder();
        Matcher m = OPENQUERY.matcher(sql);
        int from = 0;
        while (m.find(from)) {
            out.append(sql, from, m.start()).append('(');
            int i = m.end();
            // the quoted query ends at the first quote that is not doubled
            while (sql.charAt(i) != '\'' || sql.startsWith("''", i)) {
                i += sql.startsWith("''", i) ? 2 : 1;
                out.append(sql.charAt(i - 1));
            }
            from = sql.indexOf(')', i) + 1;
            out.append(')');
        }
        return out.append(sql.substring(from)).toString();
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() {
        return Logger.getLogger(LinkedServerDriver.class.getName());
    }
}
