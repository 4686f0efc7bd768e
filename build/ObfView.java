/*
 * The remap tool of the build (see README, "How it builds").
 *
 *   java ObfView.java view  <mapping.txt> <out-src-dir> <out.csrg> <class-path...>
 *   java ObfView.java check <remapped-classes-dir> <class-path...>
 *
 * "view" reads the project's mapping (short or renamed name -> real class or member, real JVM descriptors), checks
 * every entry against the real classes on the class path (a miss fails the build), and writes (a) Java stubs of the
 * libraries under the short names, for javac to compile the minified Java against, and (b) the CSRG mapping that
 * SpecialSource uses to remap the compiled classes to the real names.
 *
 * The spellings of one real class are chained (first <: second <: ... <: last) and the last one extends the first
 * spelling of each mapped real supertype, so a value of any spelling passes where another spelling is expected:
 * parameters take the last spelling, returns and fields the one of the owner's family (else the first).
 *
 * "check" fails when a remapped class still refers to a class, method or field that does not exist.
 *
 * Mapping lines: "obf real [class|interface]" (a class; with a library target, a project file moved there), "owner obf real" (a field), "owner obf (desc)ret real"
 * (a method), and "owner obf desc real static|instance" for members of project classes compiled after the view.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Handle;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InvokeDynamicInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ObfView {

    record Member(String owner, String obf, String desc, String real, String flag) {}

    static final Map<String, Object> SOURCES = new TreeMap<>();
    static final Map<String, ClassNode> LOADED = new TreeMap<>();
    static final List<String> ERRORS = new ArrayList<>();
    static final Set<String> JAVA_SOURCES = new java.util.HashSet<>();

    public static void main(String[] args) throws Exception {
        if (args[0].equals("view")) {
            index(List.of(args).subList(4, args.length));
            view(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
        } else {
            index(List.of(args).subList(1, args.length));
            index(List.of(args[1]));
            check(Path.of(args[1]));
        }
        if (!ERRORS.isEmpty()) {
            ERRORS.forEach(e -> System.err.println("remap: " + e));
            System.exit(1);
        }
    }

    // ---- class path ----

    static void index(List<String> paths) throws IOException {
        for (String p : String.join(":", paths).split(":")) {
            if (p.isEmpty()) continue;
            Path path = Path.of(p);
            if (Files.isDirectory(path)) {
                try (Stream<Path> files = Files.walk(path)) {
                    files.filter(f -> f.toString().endsWith(".class")).forEach(f ->
                            SOURCES.put(path.relativize(f).toString().replace('\\', '/').replaceAll("\\.class$", ""), f));
                }
                // A source root: its Java classes are compiled with the view's users, so signatures may name them.
                try (Stream<Path> files = Files.walk(path)) {
                    files.filter(f -> f.toString().endsWith(".java")).forEach(f ->
                            JAVA_SOURCES.add(path.relativize(f).toString().replace('\\', '/').replaceAll("\\.java$", "")));
                }
            } else if (Files.exists(path)) {
                ZipFile zip = new ZipFile(path.toFile());
                zip.stream().filter(e -> e.getName().endsWith(".class") && !e.getName().startsWith("META-INF"))
                        .forEach(e -> SOURCES.putIfAbsent(e.getName().replaceAll("\\.class$", ""), new Object[]{zip, e}));
            }
        }
    }

    static ClassNode load(String name) {
        if (LOADED.containsKey(name)) return LOADED.get(name);
        Object src = SOURCES.get(name);
        ClassNode node = null;
        if (src != null || name.startsWith("java/") || name.startsWith("javax/")) {
            try (InputStream in = src == null ? ClassLoader.getSystemResourceAsStream(name + ".class")
                    : src instanceof Path f ? Files.newInputStream(f)
                    : ((ZipFile) ((Object[]) src)[0]).getInputStream((ZipEntry) ((Object[]) src)[1])) {
                if (in == null) return null;
                node = new ClassNode();
                new ClassReader(in).accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        LOADED.put(name, node);
        return node;
    }

    /** The method or field (desc null = field by name) in the class or its supertypes; int[]{access} or null. */
    static Object find(String owner, String name, String desc, boolean field) {
        ClassNode c = load(owner);
        if (c == null) return null;
        if (field) {
            for (FieldNode f : c.fields) if (f.name.equals(name) && (desc == null || f.desc.equals(desc))) return f;
        } else {
            for (MethodNode m : c.methods) if (m.name.equals(name) && m.desc.equals(desc)) return m;
        }
        List<String> supers = new ArrayList<>(c.interfaces);
        if (c.superName != null) supers.add(0, c.superName);
        for (String s : supers) {
            Object found = find(s, name, desc, field);
            if (found != null) return found;
        }
        return null;
    }

    // ---- view ----

    static final Map<String, String> CLASSES = new LinkedHashMap<>();
    static final Map<String, String> KINDS = new LinkedHashMap<>();
    static final Map<String, List<String>> SPELLINGS = new LinkedHashMap<>();
    static final Map<String, List<Member>> MEMBERS = new LinkedHashMap<>();

    static void view(Path mapping, Path outDir, Path csrg) throws IOException {
        List<Member> members = new ArrayList<>();
        Set<String> lines = new LinkedHashSet<>();
        for (String raw : Files.readAllLines(mapping)) {
            String line = raw.replaceAll("#.*", "").trim().replaceAll("\\s+", " ");
            if (line.isEmpty() || !lines.add(line)) continue;
            String[] t = line.split("\\s+");
            if (t.length == 2 || (t.length == 3 && (t[2].equals("class") || t[2].equals("interface")))) {
                if (CLASSES.containsKey(t[0]) && !CLASSES.get(t[0]).equals(t[1])) ERRORS.add("two targets for " + t[0]);
                CLASSES.put(t[0], t[1]);
                if (t.length == 3) KINDS.put(t[0], t[2]);
            } else if (t.length == 3) {
                members.add(new Member(t[0], t[1], null, t[2], null));
            } else if (t.length == 4) {
                members.add(new Member(t[0], t[1], t[2], t[3], null));
            } else {
                members.add(new Member(t[0], t[1], t[2], t[3], t[4]));
            }
        }
        // A member spelled through a field (oi2.b.j) has the field's type as its owner.
        for (Member m : new ArrayList<>(members)) {
            if (CLASSES.containsKey(m.owner) || !m.owner.contains("$")) continue;
            String outer = m.owner.substring(0, m.owner.lastIndexOf('$'));
            String fieldName = m.owner.substring(m.owner.lastIndexOf('$') + 1);
            for (Member f : members) {
                if (f.owner.equals(outer) && f.obf.equals(fieldName) && (f.desc == null || !f.desc.startsWith("("))) {
                    String realOwner = CLASSES.get(outer);
                    Object node = realOwner == null ? null : find(realOwner, f.real, null, true);
                    if (node instanceof FieldNode fn) CLASSES.put(m.owner, Type.getType(fn.desc).getInternalName());
                }
            }
            if (!CLASSES.containsKey(m.owner)) ERRORS.add("no class for member owner " + m.owner);
        }
        for (Map.Entry<String, String> e : CLASSES.entrySet()) {
            SPELLINGS.computeIfAbsent(e.getValue(), k -> new ArrayList<>()).add(e.getKey());
            MEMBERS.put(e.getKey(), new ArrayList<>());
            if (load(e.getValue()) == null && !KINDS.containsKey(e.getKey()) && !isProject(e.getValue())) {
                ERRORS.add("class " + e.getValue() + " (for " + e.getKey() + ") is not on the class path");
            }
        }
        for (Member m : members) {
            if (!CLASSES.containsKey(m.owner)) continue;
            MEMBERS.get(m.owner).add(m);
            String realOwner = CLASSES.get(m.owner);
            // A project class not compiled yet (the first view, for Kotlin) is checked in the second view.
            if (m.flag != null || (isProject(realOwner) && load(realOwner) == null)) continue;
            boolean field = m.desc == null;
            if (find(realOwner, m.real, m.desc, field) == null) {
                ERRORS.add((field ? "field " : "method ") + realOwner + "." + m.real + (field ? "" : m.desc)
                        + " (for " + m.owner + "." + m.obf + ") does not exist");
            }
        }
        if (!ERRORS.isEmpty()) return;

        StringBuilder map = new StringBuilder();
        for (Map.Entry<String, String> e : CLASSES.entrySet()) map.append(e.getKey()).append(' ').append(e.getValue()).append('\n');
        Map<String, StringBuilder> bodies = new LinkedHashMap<>();
        for (String obf : CLASSES.keySet()) bodies.put(obf, new StringBuilder());
        for (String obf : CLASSES.keySet()) {
            StringBuilder body = bodies.get(obf);
            boolean itf = isInterface(obf);
            String simple = simpleName(obf);
            for (Member m : MEMBERS.get(obf)) {
                String realOwner = CLASSES.get(obf);
                // A project class not compiled yet (the first view, for Kotlin, which reads its source): no members.
                if (m.flag == null && isProject(realOwner) && load(realOwner) == null) continue;
                // A signature naming a project class that is not compiled yet (the first view, which only Kotlin
                // reads) leaves the member out.
                if (m.desc != null && !known(m.desc)) continue;
                if (m.desc == null || !m.desc.startsWith("(")) {
                    FieldNode f = m.flag != null ? null : (FieldNode) find(realOwner, m.real, null, true);
                    String desc = f != null ? f.desc : m.desc;
                    if (desc == null) continue;
                    boolean isStatic = f != null ? (f.access & Opcodes.ACC_STATIC) != 0 : "static".equals(m.flag);
                    String type = javaType(Type.getType(desc), obf, false);
                    map.append(obf).append(' ').append(m.obf).append(' ').append(m.real).append('\n');
                    body.append("    public ").append(isStatic && !itf ? "static " : "").append(type).append(' ')
                            .append(m.obf).append(itf ? " = " + defaultValue(desc) : "").append(";\n");
                } else {
                    MethodNode real = m.flag != null ? null : (MethodNode) find(realOwner, m.real, m.desc, false);
                    boolean isStatic = real != null ? (real.access & Opcodes.ACC_STATIC) != 0 : "static".equals(m.flag);
                    boolean isProtected = real != null && (real.access & Opcodes.ACC_PROTECTED) != 0;
                    Type mt = Type.getMethodType(m.desc);
                    StringBuilder params = new StringBuilder();
                    StringBuilder obfDesc = new StringBuilder("(");
                    Type[] args = mt.getArgumentTypes();
                    for (int i = 0; i < args.length; i++) {
                        if (i > 0) params.append(", ");
                        params.append(javaType(args[i], obf, true)).append(" p").append(i);
                        obfDesc.append(obfDescriptor(args[i], obf, true));
                    }
                    obfDesc.append(')').append(obfDescriptor(mt.getReturnType(), obf, false));
                    map.append(obf).append(' ').append(m.obf).append(' ').append(obfDesc).append(' ').append(m.real).append('\n');
                    String ret = javaType(mt.getReturnType(), obf, false);
                    String access = isProtected && !itf ? "protected " : "public ";
                    if (itf) {
                        // Only a single-method interface keeps its method abstract (lambdas target it); others
                        // get default bodies, so stub classes that implement them need none.
                        boolean sam = real == null || isSam(CLASSES.get(obf));
                        body.append("    ").append(isStatic ? "static " : sam ? "" : "default ").append(ret).append(' ').append(m.obf)
                                .append('(').append(params).append(')').append(isStatic || !sam ? " { throw null; }\n" : ";\n");
                    } else {
                        body.append("    ").append(access).append(isStatic ? "static " : "").append("native ").append(ret)
                                .append(' ').append(m.obf).append('(').append(params).append(");\n");
                    }
                }
            }
            ClassNode resources = load(CLASSES.get(obf));
            if (resources != null && resources.name.matches(".*/R\\$\\w+")) {
                // A resource class keeps its own field names: the stub declares them all, none constant.
                for (FieldNode f : resources.fields) {
                    body.append("    public static ").append(javaType(Type.getType(f.desc), obf, false)).append(' ').append(f.name).append(";\n");
                }
            }
            if (!itf) {
                String sup = superClass(obf);
                body.append("    protected ").append(simple).append("(Void unused) { ").append(sup != null ? "super((Void) null); " : "").append("}\n");
                ClassNode real = load(CLASSES.get(obf));
                if (real != null && !isProject(real.name)) {
                    Set<String> seen = new LinkedHashSet<>();
                    for (MethodNode ctor : real.methods) {
                        if (!ctor.name.equals("<init>") || (ctor.access & (Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)) == 0
                                || (ctor.access & Opcodes.ACC_SYNTHETIC) != 0
                                && !ctor.desc.endsWith("ILkotlin/jvm/internal/DefaultConstructorMarker;)V")) continue; // a $default constructor stays
                        StringBuilder params = new StringBuilder();
                        Type[] args = Type.getArgumentTypes(ctor.desc);
                        for (int i = 0; i < args.length; i++) {
                            if (i > 0) params.append(", ");
                            params.append(javaType(args[i], obf, true)).append(" p").append(i);
                        }
                        if (params.toString().equals("java.lang.Void p0") || !seen.add(params.toString())) continue;
                        body.append("    public ").append(simple).append('(').append(params).append(") { ")
                                .append(sup != null ? "super((Void) null); " : "").append("throw null; }\n");
                    }
                }
            }
        }
        Files.writeString(csrg, map.toString());
        // Top-level sources hold their nested spellings.
        for (String obf : CLASSES.keySet()) {
            if (obf.contains("$")) continue;
            // A project file moved into a library package ("obf real class" with a library target) gets no stub:
            // its own source stands for it, so the remap sees its real supertypes.
            if (KINDS.containsKey(obf) && !isProject(CLASSES.get(obf))) continue;
            String src = render(obf, bodies, "");
            Path file = outDir.resolve(obf + ".java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, "package " + obf.substring(0, obf.lastIndexOf('/')).replace('/', '.') + ";\n\n" + src);
        }
        for (String obf : CLASSES.keySet()) {
            if (obf.contains("$") && !CLASSES.containsKey(obf.substring(0, obf.indexOf('$')))) {
                ERRORS.add("nested spelling " + obf + " has no outer spelling");
            }
        }
    }

    static String render(String obf, Map<String, StringBuilder> bodies, String indent) {
        boolean itf = isInterface(obf);
        StringBuilder sb = new StringBuilder(indent).append("public ").append(obf.contains("$") ? "static " : "")
                .append(itf ? "interface " : "class ").append(simpleName(obf));
        List<String> supers = supertypes(obf);
        if (itf && !supers.isEmpty()) sb.append(" extends ").append(String.join(", ", supers));
        if (!itf) {
            String sup = superClass(obf);
            if (sup != null) sb.append(" extends ").append(sup);
            List<String> itfs = supers.stream().filter(s -> !s.equals(sup)).toList();
            if (!itfs.isEmpty()) sb.append(" implements ").append(String.join(", ", itfs));
        }
        sb.append(" {\n");
        sb.append(bodies.get(obf).toString().replaceAll("(?m)^", indent).replaceAll("(?m)^\\s+$", ""));
        for (String nested : CLASSES.keySet()) {
            if (nested.startsWith(obf + "$") && !nested.substring(obf.length() + 1).contains("$")) {
                sb.append(render(nested, bodies, indent + "    "));
            }
        }
        return sb.append(indent).append("}\n").toString();
    }

    static boolean isSam(String real) {
        ClassNode c = load(real);
        return c == null || c.methods.stream().filter(m -> (m.access & Opcodes.ACC_ABSTRACT) != 0).count() == 1;
    }

    static boolean known(String desc) {
        Type t = Type.getType(desc);
        List<Type> types = new ArrayList<>();
        if (t.getSort() == Type.METHOD) { types.addAll(List.of(t.getArgumentTypes())); types.add(t.getReturnType()); } else types.add(t);
        for (Type a : types) {
            if (a.getSort() == Type.ARRAY) a = a.getElementType();
            if (a.getSort() != Type.OBJECT) continue;
            String n = a.getInternalName();
            if (isProject(n) && !SPELLINGS.containsKey(n) && load(n) == null && !JAVA_SOURCES.contains(n)) return false;
        }
        return true;
    }

    static boolean isProject(String real) {
        return real.startsWith("unnamed/") || real.startsWith("com/norbelia/");
    }

    static boolean isInterface(String obf) {
        if (KINDS.containsKey(obf)) return KINDS.get(obf).equals("interface");
        ClassNode c = load(CLASSES.get(obf));
        return c != null && (c.access & Opcodes.ACC_INTERFACE) != 0;
    }

    static String simpleName(String obf) {
        return obf.substring(Math.max(obf.lastIndexOf('/'), obf.lastIndexOf('$')) + 1);
    }

    static String source(String obf) {
        return obf.replace('/', '.').replace('$', '.');
    }

    /** The chain's next spelling, then the first spelling of each mapped real supertype (for the last spelling). */
    static List<String> supertypes(String obf) {
        List<String> chain = SPELLINGS.get(CLASSES.get(obf));
        int at = chain.indexOf(obf);
        List<String> out = new ArrayList<>();
        if (at < chain.size() - 1) {
            out.add(source(chain.get(at + 1)));
            return out;
        }
        ClassNode c = load(CLASSES.get(obf));
        if (c == null) return out;
        List<String> supers = new ArrayList<>();
        collectSupers(c, supers);
        for (String s : supers) {
            if (SPELLINGS.containsKey(s)) out.add(source(SPELLINGS.get(s).get(0)));
        }
        return out;
    }

    static void collectSupers(ClassNode c, List<String> out) {
        List<String> direct = new ArrayList<>(c.interfaces);
        if (c.superName != null) direct.add(0, c.superName);
        for (String s : direct) {
            if (out.contains(s)) continue;
            out.add(s);
            ClassNode sc = load(s);
            if (sc != null && !SPELLINGS.containsKey(s)) collectSupers(sc, out);
        }
    }

    static String superClass(String obf) {
        if (isInterface(obf)) return null;
        for (String s : supertypes(obf)) {
            for (String key : CLASSES.keySet()) {
                if (source(key).equals(s) && !isInterface(key)) return s;
            }
        }
        return null;
    }

    /** The spelling a signature uses for a real type: parameters the last, others the owner's family, else the first. */
    static String spell(String real, String owner, boolean param) {
        List<String> chain = SPELLINGS.get(real);
        if (chain == null) return null;
        if (param) return chain.get(chain.size() - 1);
        String top = owner.contains("$") ? owner.substring(0, owner.indexOf('$')) : owner;
        for (String s : chain) if (s.equals(top) || s.startsWith(top + "$")) return s;
        return chain.get(0);
    }

    static String javaType(Type t, String owner, boolean param) {
        if (t.getSort() == Type.ARRAY) return javaType(t.getElementType(), owner, param) + "[]".repeat(t.getDimensions());
        if (t.getSort() != Type.OBJECT) return t.getClassName();
        String s = spell(t.getInternalName(), owner, param);
        return s != null ? source(s) : t.getInternalName().replace('/', '.').replace('$', '.');
    }

    static String obfDescriptor(Type t, String owner, boolean param) {
        if (t.getSort() == Type.ARRAY) return "[".repeat(t.getDimensions()) + obfDescriptor(t.getElementType(), owner, param);
        if (t.getSort() != Type.OBJECT) return t.getDescriptor();
        String s = spell(t.getInternalName(), owner, param);
        return "L" + (s != null ? s : t.getInternalName()) + ";";
    }

    static String defaultValue(String desc) {
        return switch (desc.charAt(0)) {
            case 'Z' -> "Boolean.parseBoolean(\"false\")";
            case 'L', '[' -> "null";
            default -> "(" + Type.getType(desc).getClassName() + ") Integer.parseInt(\"0\")";
        };
    }

    // ---- check ----

    static void check(Path dir) throws IOException {
        try (Stream<Path> files = Files.walk(dir)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                ClassNode c = new ClassNode();
                try (InputStream in = Files.newInputStream(f)) {
                    new ClassReader(in).accept(c, 0);
                }
                Set<String> refs = new LinkedHashSet<>();
                if (c.superName != null) refs.add("class " + c.superName);
                c.interfaces.forEach(i -> refs.add("class " + i));
                for (MethodNode m : c.methods) {
                    for (AbstractInsnNode insn : m.instructions) {
                        if (insn instanceof MethodInsnNode mi) refs.add("method " + mi.owner + " " + mi.name + " " + mi.desc);
                        if (insn instanceof FieldInsnNode fi) refs.add("field " + fi.owner + " " + fi.name + " " + fi.desc);
                        if (insn instanceof TypeInsnNode ti) refs.add("class " + ti.desc);
                        if (insn instanceof InvokeDynamicInsnNode indy) {
                            for (Object arg : indy.bsmArgs) {
                                if (arg instanceof Handle h && h.getTag() != Opcodes.H_GETFIELD && h.getTag() <= Opcodes.H_INVOKEINTERFACE) {
                                    refs.add("method " + h.getOwner() + " " + h.getName() + " " + h.getDesc());
                                }
                            }
                        }
                    }
                }
                for (String ref : refs) {
                    String[] r = ref.split(" ");
                    String owner = r[1].startsWith("[") ? Type.getType(r[1]).getElementType().getInternalName() : r[1];
                    if (owner.length() == 1 || owner.startsWith("java/") || owner.startsWith("javax/")) continue;
                    boolean ok = switch (r[0]) {
                        case "class" -> load(owner) != null;
                        case "method" -> r[1].startsWith("[") || find(owner, r[2], r[3], false) != null || r[2].equals("clone");
                        default -> find(owner, r[2], r[3], true) != null;
                    };
                    if (!ok) ERRORS.add(c.name + " refers to a missing " + ref);
                }
            }
        }
    }
}
