// build/android.groovy -- run by gmavenplus-plugin (goal execute, phase generate-sources) in each module
// that declares that plugin. Maven puts no AAR on a class path and cannot resolve an Android graph (strict
// [x] ranges, POMs that name AARs as jars, Kotlin Multiplatform roots), so this script, on Maven 3.8:
//  1. resolves the module's Android libraries itself: property android.dependencies plus every aar Maven resolved (androidx.test:monitor from robolectric); Gradle-style:
//     highest version wins, POM <dependencyManagement> entries are floors (Gradle constraints), the module's
//     own <dependencyManagement> is forced, a KMP root is replaced by its android/jvm module (.module file),
//     AAR or jar as the POM's packaging says. Result: target/android/resolved.txt;
//  2. unpacks each AAR to target/android/aar/<group>/<name>-<version>/, rewrites its res/ for aapt v1 (fixRes)
//     and puts classes.jar (+ libs/*.jar) on the compile and test class paths by replacing the project's
//     resolved artifacts (Maven resolves once per module and keeps that set for the later plugins);
//  3. if the module has src/main/AndroidManifest.xml: runs aapt v1 over src/main/res and the res/ of every
//     AAR, -I Debian's framework-res.apk; writes R.java (same ids) for the applicationId, the manifest
//     package and android.extraPackages, and
//     a reduced R per AAR package from its R.txt, to target/generated-sources/android-r; resources.ap_;
//     target/android/AndroidManifest.xml (package = applicationId); optional
//     kotlinx.android.synthetic stand-ins; and Robolectric's com/android/tools/test_config.properties.
//  0. (before all) compiles src/main/java less the files in property build.excludes (paths under src/main/java,
//     one per line) through a mirror of symlinks in target/included-src, and adds android.extraSourceRoots;
//     android.extraResDirs are put next to src/main/res for aapt.
import org.apache.maven.artifact.DefaultArtifact as MavenArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactResolutionException
import java.security.MessageDigest
import java.util.zip.ZipFile

long t0 = System.currentTimeMillis()
def props = project.properties
def list = { String key -> (props.getProperty(key) ?: '').split(/[\s,]+/).findAll { it && !it.startsWith('#') } }
def target = new File(project.build.directory)

// ---------------------------------------------------------------- 0. sources
def mainSrc = new File(project.basedir, 'src/main/java')
def skipped = list('build.excludes') as Set
// -Dbuild.only=a/b/,c/d/ compiles only the files under those folders of src/main/java (for working on one part)
def only = (session.userProperties.getProperty('build.only') ?: '').split(',').findAll { it }
if ((skipped || only) && mainSrc.isDirectory()) {
    def mirror = new File(target, 'included-src')
    mirror.deleteDir()
    def base = mainSrc.toPath()
    mainSrc.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = base.relativize(f.toPath()).toString().replace(File.separatorChar, (char) '/')
        if (skipped.contains(rel) || only && !only.any { rel.startsWith(it) }) return
        def link = new File(mirror, rel)
        link.parentFile.mkdirs()
        java.nio.file.Files.createSymbolicLink(link.toPath(), f.toPath())
    }
    project.compileSourceRoots.remove(mainSrc.path)
    project.addCompileSourceRoot(mirror.path)
    mirror.mkdirs()
    def unknown = skipped.findAll { !new File(mainSrc, it).exists() }
    if (unknown) throw new RuntimeException("build.excludes names files that do not exist: $unknown")
}
list('android.extraSourceRoots').each { project.addCompileSourceRoot(new File(project.basedir, it).path) }
list('android.extraTestSourceRoots').each { project.addTestCompileSourceRoot(new File(project.basedir, it).path) }
def work = new File(target, 'android')
def system = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
def cmpV = { String a, String b -> new ComparableVersion(a) <=> new ComparableVersion(b) }
def key = { g, a -> "$g:$a".toString() }

// ---------------------------------------------------------------- 1. resolve
def managed = [:]
project.dependencyManagement?.dependencies?.each { managed[key(it.groupId, it.artifactId)] = it.version }
def excludes = list('android.excludes') as Set                       // g:a or g:*
def excluded = { String k -> excludes.contains(k) || excludes.contains(k.split(':')[0] + ':*') }

def mavenArts = new LinkedHashSet(project.artifacts)                  // this mojo resolves scope test: all of them
def mavenByKey = [:]
mavenArts.each { mavenByKey[key(it.groupId, it.artifactId)] = it }

def lowBound = { String v ->                                          // [1.8.1] / [1.8.1,1.8.1] / [1.0,2.0) -> lower bound
    if (v && (v.startsWith('[') || v.startsWith('('))) {
        def parts = v.substring(1, v.length() - 1).split(',', -1)*.trim()
        return parts[0] ?: parts[-1]
    }
    v
}
def roots = []
def addRoot = { String c, String scope ->
    def p = c.split(':')
    roots << [g: p[0], a: p[1], v: p[2], ext: p.length > 3 ? p[3] : null, scope: scope]
}
list('android.dependencies').each { addRoot(it, 'compile') }
mavenArts.findAll { it.type == 'aar' }.each {
    roots << [g: it.groupId, a: it.artifactId, v: it.version, ext: 'aar', scope: it.scope == 'test' ? 'test' : 'compile']
}

def localFile = { String g, String a, String v, String ext ->
    new File(rs.localRepository.basedir, rs.localRepositoryManager.getPathForLocalArtifact(new DefaultArtifact(g, a, ext, v)))
}
// A Kotlin Multiplatform root (koin-core, kotlinx-coroutines-core, androidx.lifecycle:lifecycle-viewmodel...)
// holds no JVM classes: its Gradle module metadata (.module) says where the android/jvm variant is
// ("available-at"), or that variant has no file and only dependencies. Returns the modules to use instead.
def kmpTargets = { String g, String a, String v ->
    if (!localFile(g, a, v, 'pom').getText('UTF-8').contains('published-with-gradle-metadata')) return null
    def module
    try {
        module = system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, 'module', v), repos, null)).artifact.file
    } catch (ArtifactResolutionException ignored) { return null }
    def json = new groovy.json.JsonSlurper().parse(module, 'UTF-8')
    def variant = ['androidJvm', 'jvm'].findResult { platform ->
        json.variants?.find { it.attributes?.'org.jetbrains.kotlin.platform.type' == platform && it.attributes?.'org.gradle.usage' == 'java-runtime' &&
                !(it.name ==~ /(?i).*(debug|sources).*/) }
    }
    if (variant == null) return null
    def at = variant.'available-at'
    if (at) return [[g: at.group, a: at.module, v: at.version]]
    if (variant.files) return null                                    // an ordinary module with its own file
    variant.dependencies?.collect { d -> [g: d.group, a: d.module, v: d.version?.requires ?: d.version?.strictly ?: d.version?.prefers] }?.findAll { it.v } ?: []
}
def kmpRoots = [] as Set                                              // keys resolved to another module: no file of their own
def descriptors = [:]
def depsOf = { String g, String a, String v ->                      // -> [deps: [...], floors: [...]]
    descriptors.computeIfAbsent("$g:$a:$v".toString()) {
        def res = system.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, null))
        def usable = { d -> !d.optional && (d.scope ?: 'compile') in ['compile', 'runtime'] && !d.artifact.classifier }
        def deps = res.dependencies.findAll(usable)
                .collect { d -> [g: d.artifact.groupId, a: d.artifact.artifactId, v: lowBound(d.artifact.version), ext: d.artifact.extension] }
        def kmp = kmpTargets(g, a, v)
        if (kmp != null) {
            kmpRoots << key(g, a)
            def ks = kmp.collect { key(it.g, it.a) } as Set
            deps = kmp + deps.findAll { !ks.contains(key(it.g, it.a)) }
        }
        // Gradle publishes version constraints (e.g. "all of androidx.lifecycle at 2.9.4") as the POM's
        // <dependencyManagement>: they set a floor for those modules if they are in the graph at all
        def floors = res.managedDependencies.findAll { (it.scope ?: 'compile') in ['compile', 'runtime'] && it.artifact.version }
                .collect { d -> [k: key(d.artifact.groupId, d.artifact.artifactId), v: lowBound(d.artifact.version)] }
        [deps: deps, floors: floors]
    }
}
def mavenCovers = { String k, String v ->
    def m = mavenByKey[k]
    m != null && m.type != 'aar' && cmpV(m.version, v) >= 0
}

def sel = [:]
def floor = [:]
def order = []
int rounds = 0
while (true) {                                                        // re-run until no version/scope moved
    rounds++
    boolean again = false
    def seen = new LinkedHashSet()
    def queue = new ArrayDeque(roots)
    while (!queue.isEmpty()) {
        def d = queue.poll()
        def k = key(d.g, d.a)
        if (excluded(k)) continue
        def v = managed[k] ?: d.v
        if (!managed[k] && floor[k] && cmpV(floor[k], v) > 0) v = floor[k]
        def s = sel[k]
        if (s == null) {
            s = sel[k] = [g: d.g, a: d.a, v: v, ext: d.ext, scope: d.scope]
        } else {
            if (!managed[k] && cmpV(v, s.v) > 0) { s.v = v; if (seen.contains(k)) again = true }
            if (d.scope == 'compile' && s.scope != 'compile') { s.scope = 'compile'; if (seen.contains(k)) again = true }
        }
        if (!seen.add(k)) continue
        if (mavenCovers(k, s.v)) continue                             // Maven has it (as new or newer) with its deps
        def info = depsOf(s.g, s.a, s.v)
        info.floors.each { f ->
            if (!floor[f.k] || cmpV(f.v, floor[f.k]) > 0) {
                floor[f.k] = f.v
                if (sel[f.k] && !managed[f.k] && cmpV(f.v, sel[f.k].v) > 0) { sel[f.k].v = f.v; if (seen.contains(f.k)) again = true }
            }
        }
        info.deps.each { queue << (it + [scope: s.scope]) }
    }
    order = seen as List
    if (!again) break
}

// ---------------------------------------------------------------- 2. fetch, unpack, class path
def packagingOf = { s ->
    def pom = localFile(s.g, s.a, s.v, 'pom')
    def m = pom.exists() ? (pom.getText('UTF-8') =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/) : null
    m?.find() ? m.group(1) : 'jar'
}
def fetch = { s ->
    def tries = packagingOf(s) == 'aar' || s.ext == 'aar' ? ['aar', 'jar'] : ['jar', 'aar']
    for (ext in tries) {
        try {
            def r = system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(s.g, s.a, ext, s.v), repos, null))
            return [ext, r.artifact.file]
        } catch (ArtifactResolutionException ignored) { }
    }
    [null, null]                                                      // POM only (e.g. a Kotlin Multiplatform root)
}

// ---- make aapt2-era library resources acceptable to aapt v1 with the API 29 framework-res.apk
def frameworkRes = props.getProperty('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk')
def aaptExe = props.getProperty('android.aapt.executable', 'aapt')
def fwPublic = null                                                   // "attr/lStar" ... public names of framework-res
def fw = { String typeName ->
    if (fwPublic == null) {
        fwPublic = [] as Set
        def p = new ProcessBuilder(aaptExe, 'dump', 'resources', frameworkRes).redirectErrorStream(true).start()
        p.inputStream.eachLine('UTF-8') { line ->
            def m = line =~ /spec resource 0x\w+ android:([^:]+): flags=0x(\w+)/
            if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L)) fwPublic << m.group(1)
        }
        p.waitFor()
    }
    fwPublic.contains(typeName)
}
def fwRefOk = { String v ->                                           // every @android:type/name, ?android:attr/name in v is public
    def ok = true
    (v =~ /[@?]\*?android:(?:(\w+)\/)?([\w.]+)/).each { all, type, name -> if (!fw((type ?: 'attr') + '/' + name)) ok = false }
    ok
}
def FIX_VERSION = 'fix6 '
def maxResApi = (props.getProperty('android.maxResApi') ?: '29') as int
def fixRes = { File res ->                                           // returns the android:X attrs it made local
    def compat = [] as Set
    if (!res.isDirectory()) return compat
    // res/<type>-...-vNN newer than framework-res (API 29): only used on such devices, drop them
    res.listFiles().findAll { d -> (d.name =~ /-v(\d+)$/).with { it.find() && (it.group(1) as int) > maxResApi } }*.deleteDir()
    def files = []
    res.eachFileRecurse { if (it.name.endsWith('.xml')) files << it }
    def macros = [:]
    files.findAll { it.parentFile.name.startsWith('values') }.each { f ->
        (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
    }
    def expand
    expand = { String t -> t.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros.containsKey(n) ? expand(macros[n]) : all } }
    files.each { f ->
        def t = f.getText('UTF-8')
        def o = t
        if (macros) t = expand(t)
        if (f.parentFile.name.startsWith('values')) {
            t = t.replaceAll(/(?s)\s*<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
            t = t.replaceAll(/<id\s+name="([^"]+)"\s*(?:\/>|>\s*<\/id>)/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<dimen\s+name="([^"]+)"\s*>([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
            t = t.replaceAll(/(?s)<declare-styleable\s[^>]*>.*?<\/declare-styleable>/) { String block ->
                def seen = [] as Set
                block.replaceAll(/(?s)<attr\s([^>]*?)(?:\/>|>.*?<\/attr>)/) { all, attrs ->
                    def n = (attrs =~ /name="([^"]+)"/).with { it.find() ? it.group(1) : null }
                    if (n == null) return all
                    if (!seen.add(n)) return ''
                    if (n.startsWith('android:')) {
                        if (fw('attr/' + n.substring(8))) return '<attr name="' + n + '"/>'   // no format: it is the framework's
                        compat << n.substring(8)
                        return '<attr name="android_' + n.substring(8) + '"/>'
                    }
                    all
                }
            }
            t = t.replaceAll(/(?s)\s*<item\s+name="android:(\w+)"[^>]*?(?<!\/)>(.*?)<\/item>/) { all, n, v ->
                fw('attr/' + n) && fwRefOk(v) ? all : ''
            }
            // a value or style item that names a framework resource framework-res lacks: drop it
            t = t.replaceAll(/\s*<(item|color|dimen|string|integer|bool|fraction|drawable)\b[^>]*?(?<!\/)>([^<]*)<\/\1>/) { all, tag, v -> fwRefOk(v) ? all : '' }
        } else {
            t = t.replaceAll(/\s+android:(\w+)="([^"]*)"/) { all, n, v -> fw('attr/' + n) && fwRefOk(v) ? all : '' }
            t = t.replaceAll(/="@id\//, '="@+id/')                      // aapt v1 wants ids declared before use
        }
        if (t != o) f.setText(t, 'UTF-8')
    }
    compat
}
def unpack = { s, File aar ->
    def dir = new File(work, "aar/${s.g}/${s.a}-${s.v}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.text != FIX_VERSION + aar.path || stamp.lastModified() < aar.lastModified()) {
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(aar).withCloseable { z ->
            z.entries().each { e ->
                def n = e.name
                if (e.directory || n.contains('..')) return
                if (n in ['classes.jar', 'AndroidManifest.xml', 'R.txt'] || n.startsWith('res/') || n.startsWith('assets/')
                        || (n.startsWith('libs/') && n.endsWith('.jar'))) {
                    def f = new File(dir, n)
                    f.parentFile.mkdirs()
                    z.getInputStream(e).withCloseable { i -> f.withOutputStream { o -> o << i } }
                }
            }
        }
        new File(dir, 'compat-attrs.txt').text = fixRes(new File(dir, 'res')).join('\n')
        stamp.text = FIX_VERSION + aar.path
    }
    dir
}
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
handler.extension = 'jar'
handler.language = 'java'
def artifactFor = { s, File file, String classifier ->
    def a = new MavenArtifact(s.g, s.a, s.v, s.scope, 'jar', classifier, handler)
    a.file = file
    a.resolved = true
    a
}
def pkgOf = { File manifest ->
    def m = manifest.exists() ? (manifest.getText('UTF-8') =~ /\bpackage\s*=\s*"([^"]+)"/) : null
    m?.find() ? m.group(1) : null
}

def result = new LinkedHashSet(mavenArts)
def aars = []
def report = []
order.each { k ->
    def s = sel[k]
    def m = mavenByKey[k]
    if (mavenCovers(k, s.v)) {
        if (s.scope == 'compile' && m.scope == 'test') m.scope = 'compile'
        report << "$k:${m.version} (maven)"
        return
    }
    if (m != null) result.remove(m)
    if (kmpRoots.contains(k)) { report << "$k:${s.v} (multiplatform root)"; return }
    def (ext, file) = fetch(s)
    if (file == null) { report << "$k:${s.v} (pom only)"; return }
    report << "$k:${s.v} ${ext} ${s.scope}"
    if (ext == 'jar') { result << artifactFor(s, file, null); return }
    def dir = unpack(s, file)
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) result << artifactFor(s, classes, null)
    int i = 0
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { result << artifactFor(s, it, "libs${i++}") }
    aars << [key: k, dir: dir, res: new File(dir, 'res'), pkg: pkgOf(new File(dir, 'AndroidManifest.xml'))]
}
project.setResolvedArtifacts(result)
work.mkdirs()
new File(work, 'resolved.txt').text = report.join('\n') + '\n'
log.info("android: ${aars.size()} AARs, ${report.size()} libraries resolved in ${rounds} round(s) -> target/android/resolved.txt")

// ---------------------------------------------------------------- 3. aapt, R, Robolectric config
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
if (!manifest.exists()) return

if (!new File(frameworkRes).exists() || !System.getenv('PATH').split(':').any { new File(it, aaptExe).canExecute() } && !new File(aaptExe).canExecute())
    throw new RuntimeException("need aapt and $frameworkRes: apt-get install -y aapt android-framework-res")
def appPkg = pkgOf(manifest)
def appId = props.getProperty('android.applicationId') ?: appPkg
def resDirs = [new File(project.basedir, 'src/main/res')] + list('android.extraResDirs').collect { new File(project.basedir, it) }
def pkgs = new LinkedHashSet(list('android.extraPackages'))
aars.each { resDirs << it.res }
// framework attrs newer than framework-res.apk, made local attrs android_X by fixRes: declare them once
def compat = new TreeSet()
aars.each { def f = new File(it.dir, 'compat-attrs.txt'); if (f.exists()) compat.addAll(f.text.readLines().findAll { it }) }
def compatRes = new File(work, 'compat-res')
def compatXml = new File(compatRes, 'values/compat_attrs.xml')
def compatText = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        compat.collect { '    <attr name="android_' + it + '" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' }.join('') + '</resources>\n'
if (!compatXml.exists() || compatXml.text != compatText) { compatXml.parentFile.mkdirs(); compatXml.text = compatText }
resDirs << compatRes
resDirs = resDirs.findAll { it.isDirectory() && it.list().length > 0 }
pkgs << appPkg                                                         // R of the source package (the namespace) ...
pkgs.remove(appId)                                                    // ... while aapt writes the applicationId's R itself

// As AGP's merged manifest: package = applicationId (so resources.arsc and getPackageName() carry it,
// and getIdentifier(name, type, getPackageName()) works), class names made absolute (".App" would
// otherwise resolve against the applicationId). aapt and Robolectric both read this file.
def merged = new File(work, 'AndroidManifest.xml')
// ${name} in the manifest: manifest placeholders, from -Dname or the pom's properties
def mtext = manifest.getText('UTF-8')
        .replaceAll(/\$\{([\w.]+)\}/) { all, n -> session.userProperties.getProperty(n) ?: props.getProperty(n) ?: all }
        .replaceAll(/(android:name\s*=\s*")\.([^"]*")/, '$1' + appPkg + '.$2')
        .replaceFirst(/\bpackage\s*=\s*"[^"]+"/, 'package="' + appId + '"')

def gen = new File(target, 'generated-sources/android-r')
def apk = new File(work, 'resources.ap_')
def assets = new File(project.basedir, 'src/main/assets')
def aapt = aaptExe
def tmp = new File(work, 'r-tmp')
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', merged.path, '-I', frameworkRes, '-J', tmp.path, '-F', apk.path,
           '--output-text-symbols', work.path]
resDirs.each { cmd += ['-S', it.path] }
if (assets.isDirectory()) cmd += ['-A', assets.path]
if (pkgs) cmd += ['--extra-packages', pkgs.join(':')]

// An AAR's code uses its own R (androidx.appcompat.R.styleable...): write one per AAR package holding
// only the symbols its R.txt lists, with the merged table's values (full copies of a 7,000-symbol R
// in 50 packages made 126 MB of source). An AAR without R.txt gets the full R.
def writeLibraryR = { File mergedTxt, File outRoot ->
    def table = [:]                                                   // "type name" -> [javaType, value]
    mergedTxt.eachLine('UTF-8') { l ->
        def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (m.find()) table[m.group(2) + ' ' + m.group(3)] = [m.group(1), m.group(4)]
    }
    def missing = []
    def byPkg = [:]
    aars.findAll { it.pkg }.each { byPkg.computeIfAbsent(it.pkg) { [] } << it }
    byPkg.each { pkg, libs ->
        def fields = new TreeMap()                                    // type -> (name -> line)
        libs.each { lib ->
            def txt = new File(lib.dir, 'R.txt')
            if (!txt.exists()) return
            txt.eachLine('UTF-8') { l ->
                def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) /
                if (!m.find()) return
                def (jt, type, name) = [m.group(1), m.group(2), m.group(3)]
                def v = table[type + ' ' + name]
                if (v == null) { missing << "$pkg $type $name"; v = [jt, jt == 'int' ? '0' : '{ }'] }
                fields.computeIfAbsent(type) { new TreeMap() }[name] = "        public static final ${v[0]} ${name} = ${v[1]};"
            }
        }
        if (libs.every { !new File(it.dir, 'R.txt').exists() }) { pkgs << pkg; return }   // no R.txt: full R via aapt
        def sb = new StringBuilder("/* generated by build/android.groovy from R.txt */\npackage ${pkg};\n\npublic final class R {\n    private R() {}\n")
        fields.each { type, names ->
            sb << "    public static final class ${type} {\n        private ${type}() {}\n"
            names.values().each { sb << it << '\n' }
            sb << '    }\n'
        }
        sb << '}\n'
        def f = new File(outRoot, pkg.replace('.', '/') + '/R.java')
        f.parentFile.mkdirs()
        f.setText(sb.toString(), 'UTF-8')
    }
    new File(work, 'r-missing.txt').text = missing.join('\n') + '\n'
    missing.size()
}

// up to date? hash the command and every input file's path, size and time
def md = MessageDigest.getInstance('SHA-256')
md.update(cmd.join('\u0000').bytes)
md.update(mtext.bytes)
md.update(aars.collect { it.dir.path + '=' + it.pkg }.join('\n').bytes)
([manifest] + resDirs + (assets.isDirectory() ? [assets] : [])).each { root ->
    def files = [root]
    if (root.isDirectory()) { files = []; root.eachFileRecurse { files << it } }
    files.sort { it.path }.each { f -> md.update("${f.path}|${f.length()}|${f.lastModified()}\n".bytes) }
}
def hash = md.digest().encodeHex().toString()
def stampFile = new File(work, 'aapt.sha256')
if (!(stampFile.exists() && stampFile.text == hash && apk.exists() && gen.isDirectory())) {
    tmp.deleteDir()
    tmp.mkdirs()
    merged.text = mtext
    new File(work, 'aapt-command.txt').text = cmd.join(' \\\n  ') + '\n'
    def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = proc.inputStream.getText('UTF-8')
    if (proc.waitFor() != 0) throw new RuntimeException("aapt failed (target/android/aapt-command.txt):\n" + out)
    int missing = writeLibraryR(new File(work, 'R.txt'), tmp)
    gen.deleteDir()
    gen.parentFile.mkdirs()
    if (!tmp.renameTo(gen)) throw new RuntimeException("cannot move $tmp to $gen")
    if (missing) log.warn("android: $missing library R symbols are not in the merged table (set to 0): target/android/r-missing.txt")
    stampFile.text = hash
    log.info("android: aapt ran over ${resDirs.size()} res dirs; full R for ${pkgs.size() + 1} packages, R from R.txt for ${aars.count { it.pkg }} AARs")
} else {
    log.info('android: resources up to date')
}
project.addCompileSourceRoot(gen.path)

// Stand-in for the retired kotlin-android-extensions plugin (no Maven form, K1-only): for every layout,
// package kotlinx.android.synthetic.main.<layout> gets one extension property per view id on Activity,
// Dialog and androidx Fragment, and ....<layout>.view the same on View, each a findViewById.
if (props.getProperty('android.syntheticShim') == 'true') {
    def shim = new File(target, 'generated-sources/android-synthetic')
    shim.deleteDir()
    def byLayout = new TreeMap()
    new File(project.basedir, 'src/main/res').listFiles()?.findAll { it.isDirectory() && it.name ==~ /layout(-.*)?/ }?.each { dir ->
        dir.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            def ids = byLayout.computeIfAbsent(f.name - '.xml') { new TreeMap() }
            (f.getText('UTF-8') =~ /(?s)<([\w.]+)((?:[^>"]|"[^"]*")*?)android:id="@\+id\/(\w+)"/).each { all, tag, between, id ->
                def cls = (all =~ /\bclass="([\w.$]+)"/).with { it.find() ? it.group(1) : null }
                def type = tag == 'view' && cls ? cls : tag.contains('.') ? tag
                        : tag in ['include', 'merge', 'fragment', 'requestFocus'] ? 'android.view.View'
                        : tag in ['View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView'] ? 'android.view.' + tag
                        : tag == 'WebView' ? 'android.webkit.WebView' : 'android.widget.' + tag
                ids[id] = ids.containsKey(id) && ids[id] != type ? 'android.view.View' : type
            }
        }
    }
    def hasFragment = result.any { it.groupId == 'androidx.fragment' && it.artifactId == 'fragment' }
    // only the layouts the compiled sources import (a layout may name views of files not built yet)
    def imported = [] as Set
    project.compileSourceRoots.collect { new File(it) }.findAll { it.isDirectory() && !it.path.startsWith(target.path + '/generated-sources') }.each { root ->
        root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (f.name.endsWith('.kt')) (f.getText('UTF-8') =~ /import kotlinx\.android\.synthetic\.main\.(\w+)/).each { all, l -> imported << l }
        }
    }
    byLayout.keySet().retainAll(imported)
    byLayout.each { layout, ids ->
        def r = appPkg + '.R.id.'
        def main = new StringBuilder("@file:Suppress(\"unused\")\npackage kotlinx.android.synthetic.main.${layout}\n\n")
        def view = new StringBuilder("@file:Suppress(\"unused\")\npackage kotlinx.android.synthetic.main.${layout}.view\n\n")
        ids.each { id, type ->
            main << "inline val android.app.Activity.`${id}`: ${type} get() = findViewById(${r}${id})\n"
            main << "inline val android.app.Dialog.`${id}`: ${type} get() = findViewById(${r}${id})\n"
            if (hasFragment) main << "inline val androidx.fragment.app.Fragment.`${id}`: ${type} get() = requireView().findViewById(${r}${id})\n"
            view << "inline val android.view.View.`${id}`: ${type} get() = findViewById(${r}${id})\n"
        }
        def d = new File(shim, "kotlinx/android/synthetic/main/${layout}")
        d.mkdirs()
        new File(d, 'main.kt').setText(main.toString(), 'UTF-8')
        new File(d, 'view.kt').setText(view.toString(), 'UTF-8')
    }
    project.addCompileSourceRoot(shim.path)
    log.info("android: kotlinx.android.synthetic stand-in for ${byLayout.size()} layouts")
}

// the stand-in server's host names lead to a loopback address of this checkout's own, so that several
// checkouts on one machine can run their tests at once (each server binds port 443 of its address)
def hosts = new File(project.basedir, 'stubs/server/hosts')
if (hosts.exists()) {
    def address = '127.0.0.' + (2 + Math.abs(project.basedir.canonicalPath.hashCode() % 250))
    new File(target, 'hosts').text = hosts.text.replace('127.0.0.1', address)
}

def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = [
        "android_merged_manifest=${merged.absolutePath}",
        "android_resource_apk=${apk.absolutePath}",
        "android_custom_package=${appId}",
].join('\n') + '\n'
log.info("android: done in ${System.currentTimeMillis() - t0} ms")
