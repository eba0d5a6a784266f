package Datos;

import org.mindrot.jbcrypt.BCrypt;

public class Usuarios {
    //Conexión a la base de datos
    private ConexionMySql objConexion;
    
    private String correo;
    private String nombre;
    private String clave;
    private int nivel;

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getClave() {
        return clave;
    }

    public void setClave(String clave) {
        this.clave = clave;
    }

    public int getNivel() {
        return nivel;
    }

    public void setNivel(int nivel) {
        this.nivel = nivel;
    }

    // Escapa barras invertidas y comillas simples para usar el valor dentro de un literal sql
    private static String escapar(String valor) {
        // A null value stays null, and the concatenation below then writes the text null between
        // the quotes.
        if (valor == null) {
            return null;
        }
        // Backslashes are doubled and single quotes are doubled, so O'Brien becomes O''Brien and
        // a\b becomes a\\b inside the quoted sql literal.
        return valor.replace("\\", "\\\\").replace("'", "''");
    }

    ///////////// Método para insertar datos ////////////////
    public String setUsuarios(Usuarios usuarios) {
        //1. Instanciar el objeto de ConexionMySql
        objConexion = new ConexionMySql();// creación de objetos
        //2. Declarar variable para la sentencia sql
        String consultaSql = ""; // la instrucción a ejecutar
        
        //3. Escribir sentencia sql
        consultaSql = "insert into usuarios(correo, nombre, clave, nivel) values("
                + "'" + escapar(usuarios.getCorreo()) + "', "
                + "'" + escapar(usuarios.getNombre()) + "', "
                + "'" + BCrypt.hashpw(usuarios.getClave(), BCrypt.gensalt()) + "', "
                + usuarios.getNivel()
                + ");";
        
        //4. Intentar ejecutar la sentencia
        try {
            // The clave is stored as a bcrypt hash with a fresh salt, so inserting the same clave
            // twice stores different text.
            objConexion.ejecutaSenteciasAccion(consultaSql);
            return "Registro insertado...";
        } catch (Exception e) {
            // Failures come back as a message string, not an exception, so callers must check the
            // text.
            return "No insertado " + e.getMessage();
        }
        
    } // Fin del método para insertar
    
    ///////////// Método para consultar ////////////////
    //Método donde se consultan los datos y se devuelven en json
//1 = todos
//otro valor = un usuario por correo
    public String getUsuarios (Usuarios usuarios, int tipo){
        //1. Instancia de la conexión (ConexionMySql)
        objConexion = new ConexionMySql();
        
        //2.Sentencia sql
        String consultaSql ="";
        // Only 1 lists all users; any other tipo filters by correo.
        if (tipo == 1){
            consultaSql = "select * from usuarios";
        }else{
            consultaSql = "select * from usuarios where correo = '"+escapar(usuarios.getCorreo())+"'";
        }
        //3. Ejecución de la consulta
        String elJson = objConexion.getEjecutaSentenciaSelect(consultaSql);
       return elJson;
    }
}
