/*
 * Runs SQL text against a local MySQL database through JDBC, opening a fresh connection on each
 * call and closing it when the call returns. Update statements let any SQLException reach the
 * caller, while queries return a JSON array string with one object per row keyed by column label,
 * or an error text on failure.
 */
package Datos;

import java.sql.*;
import org.json.JSONArray;
import org.json.JSONObject;

public class ConexionMySql {
    //Datos de la conexión
    private String url = "jdbc:mysql://localhost:3306/datos";
    private String usuario = "datos";
    private String clave = "datos";

    ///////////// Método para insertar, actualizar o borrar ////////////////
    public void ejecutaSenteciasAccion(String consultaSql) throws SQLException {
        try (Connection conexion = DriverManager.getConnection(url, usuario, clave)) {
            conexion.createStatement().executeUpdate(consultaSql);
        }
    }

    ///////////// Método para consultar ////////////////
    //Devuelve las filas en json
    public String getEjecutaSentenciaSelect(String consultaSql) {
        try (Connection conexion = DriverManager.getConnection(url, usuario, clave)) {
            ResultSet resultado = conexion.createStatement().executeQuery(consultaSql);
            ResultSetMetaData columnas = resultado.getMetaData();
            JSONArray elJson = new JSONArray();
            while (resultado.next()) {
                JSONObject fila = new JSONObject();
                for (int i = 1; i <= columnas.getColumnCount(); i++) {
                    fila.put(columnas.getColumnLabel(i), resultado.getObject(i));
                }
                elJson.put(fila);
            }
            return elJson.toString();
        } catch (SQLException e) {
            // This text is not JSON, so callers that parse the result must check for it first; a
            // query with no rows gives "[]" instead.
            return "No consultado " + e.getMessage();
        }
    }
}
